/*
 * Binds one cloud-game list item. The constructor maps 15 view slots, clears their binding tags
 * and invalidates. setData stores a CloudGameBean, sets a dirty bit and requests a rebind.
 * executeBindings then reads five strings from the bean and writes them to two images and three
 * text views through binding adapters. Views in slots 6 to 14 are located for the base class but
 * never written here.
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

public class ItemCloudGameBinding extends ItemCloudGameBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.con1, 7);
        sViewsWithIds.put(R.id.revBq, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.lin3, 10);
        sViewsWithIds.put(R.id.linPaly, 11);
        sViewsWithIds.put(R.id.tvPlay, 12);
        sViewsWithIds.put(R.id.linDown, 13);
        sViewsWithIds.put(R.id.linTips, 14);
    }

    /**
     * Bit 0x1 means data was set and bit 0x2 means a full invalidation. The mask stays -1 until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout conRoot;
    @NonNull
    private final android.widget.TextView tvTips;
    @NonNull
    private final android.widget.ImageView imgHot;

    public ItemCloudGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCloudGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        this.imgIcon.setTag(null);
        this.conRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.conRoot.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[4];
        this.tvTips.setTag(null);
        this.imgHot = (android.widget.ImageView) bindings[5];
        this.imgHot.setTag(null);
        this.tvName.setTag(null);
        this.tvContent.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which the 0x3 test in executeBindings still matches, so the first
            // pass writes every bound view even before setData is called.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.CloudGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.CloudGameBean Data) {
        // The bean is stored before the bit is set, so the scheduled pass reads the new value.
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
        // Snapshot and clear under the lock: a setData call made during the writes sets 0x1 again
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.CloudGameBean data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataHot = null;
        java.lang.String dataIcon = null;
        java.lang.String dataName = null;
        java.lang.String dataTishi = null;

        // 0x3 matches either bit. For example, after setData the mask is 0x1, and 0x1 & 0x3 = 1,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, and null is passed to each adapter
                // below.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.name
                    dataName = data.getName();
                    // read data.hot
                    dataHot = data.getHot();
                    // read data.tishi
                    dataTishi = data.getTishi();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        // Uses the same mask as the read block, so views are written whenever values were read or
        // left null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon field goes to imgIcon, hot goes to imgHot, and tishi fills tvTips.
            com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.imgIcon, dataIcon);
            TextViewBindingAdapter.setText(this.tvTips, dataTishi);
            com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.imgHot, dataHot);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
    }
}
