/*
 * Fills each item_comment row from a Pinglun. The face image is loaded through the loadImage
 * extension, and the name, time and content are set as text.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Pinglun
import com.tellerel.core.R
import com.tellerel.core.utils.loadImage

class CommentAdapter : BaseQuickAdapter<Pinglun, BaseViewHolder>(R.layout.item_comment) {
    override fun convert(holder: BaseViewHolder, item: Pinglun) {
        holder.getView<ImageView>(R.id.ivFace).loadImage(item.face)
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTime, item.time)
            .setText(R.id.tvContent, item.content)
    }
}
