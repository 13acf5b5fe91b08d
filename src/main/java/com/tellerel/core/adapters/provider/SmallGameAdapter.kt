/*
 * Renders one game entry (view type 1) under an account row, showing game, role name and level.
 */
package com.tellerel.core.adapters.provider

import android.graphics.Color
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Small
import com.tellerel.core.R

class SmallGameAdapter : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.small_child_item_2

    /**
     * An empty gname shows gameNotExist in red; otherwise the name shows in font_66. Level 12
     * renders as "12" followed by the level string.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as Small.Data).let { d ->
            helper.setText(
                R.id.tvGame,
                if (d.gname.isEmpty()) context.getString(R.string.gameNotExist) else d.gname
            )
                .setTextColor(
                    R.id.tvGame,
                    if (d.gname.length > 0) context.resources.getColor(R.color.font_66) else Color.RED
                )
                .setText(R.id.tvName, d.role_name)
                .setText(R.id.tvLevel, "${d.level}${context.getString(R.string.level)}")
        }
    }

    /**
     * Type 1 places these rows under SmallAccountAdapter's type 0 rows.
     */
    override val itemViewType: Int
        get() = 1
}
