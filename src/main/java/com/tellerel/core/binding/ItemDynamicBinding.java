/*
 * Binds one dynamic feed item from a DynamicBean. setData stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads nine strings from the bean and writes four of them as
 * images and five as text. Views in slots 10 to 15, such as the card, video player and image list,
 * are mapped for the base class but never written by this binding.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemDynamicBinding extends ItemDynamicBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids take slots 10 to 15. They are only located, and no value is bound to them
        // here.
        sViewsWithIds.put(R.id.con1, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.videoPlayer, 13);
        sViewsWithIds.put(R.id.revImg, 14);
        sViewsWithIds.put(R.id.tvZan, 15);
    }

    /**
     * Bit 0x1 means data was set and bit 0x2 means a full invalidation. The mask starts at -1
     * until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout conRoot;

    public ItemDynamicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slots 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[13]
            );
        // Tags are cleared only on the nine views that executeBindings writes, plus the root.
        this.imgHeadFrame.setTag(null);
        this.imgFace.setTag(null);
        this.imgVip.setTag(null);
        this.imgMedal.setTag(null);
        this.conRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.conRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvLook.setTag(null);
        this.tvComment.setTag(null);
        this.tvNote.setTag(null);
        this.tvTime.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x2 bit makes the next pass write every bound view, including nulls when no bean
            // is set yet.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false without storing anything.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.DynamicBean Data) {
        // The reference is stored before the bit is set, so the rebind that follows sees the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps bits set by concurrent
            // setData calls for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.DynamicBean data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataFace = null;
        java.lang.String dataHeadFrame = null;
        java.lang.String dataHuiyuanImg = null;
        java.lang.String dataLook = null;
        java.lang.String dataMedal = null;
        java.lang.String dataNote = null;
        java.lang.String dataPinglun = null;
        java.lang.String dataTime = null;

        // Either bit triggers the reads. For example, the mask 0x2 after invalidateAll gives 0x2 &
        // 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all nine strings null, and those nulls are still written to
                // the views below.
                if (data != null) {
                    // read data.note
                    dataNote = data.getNote();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.head_frame
                    dataHeadFrame = data.getHead_frame();
                    // read data.face
                    dataFace = data.getFace();
                    // read data.pinglun
                    dataPinglun = data.getPinglun();
                    // read data.look
                    dataLook = data.getLook();
                    // read data.medal
                    dataMedal = data.getMedal();
                    // read data.huiyuan_img
                    dataHuiyuanImg = data.getHuiyuan_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // head_frame goes to imgHeadFrame, face to imgFace, huiyuan_img to imgVip and medal to
            // imgMedal, each through loadImage.
            com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.imgHeadFrame, dataHeadFrame);
            com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.imgFace, dataFace);
            com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.imgVip, dataHuiyuanImg);
            com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.imgMedal, dataMedal);
            // content goes to tvContent, look to tvLook, pinglun to tvComment, note to tvNote and
            // time to tvTime.
            TextViewBindingAdapter.setText(this.tvContent, dataContent);
            TextViewBindingAdapter.setText(this.tvLook, dataLook);
            TextViewBindingAdapter.setText(this.tvComment, dataPinglun);
            TextViewBindingAdapter.setText(this.tvNote, dataNote);
            TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
}
