/*
 * Binds the game detail fragment layout to a presenter and an included game layout. The
 * constructor maps the view tree into a 26-slot array, passes the typed views to the base class,
 * registers the included game layout as a child binding and creates eight numbered click
 * listeners. A dirty mask records pending work: invalidateAll and setPresenter set bits and
 * request a rebind, and executeBindings later clears the mask, attaches the listeners after a full
 * invalidation and forwards binding to the child layout. Clicks return through
 * _internalCallbackOnClick, which uses the listener number to pick a presenter method.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.generated.callback.ClickListener;

public class FragmentGameDetailBinding extends FragmentGameDetailBindingBase implements ClickListener.Listener {

    /**
     * Holds the one include: inside the view at slot 1 (llRoot), layout_game is bound into slot
     * 10, so its GameInfoBinding arrives in bindings[10].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no bound expression to fixed slots 11 to 25 of the bindings array, so
     * mapBindings can place those views for the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_game"},
            new int[] {10},
            new int[] {R.layout.layout_game});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scv, 11);
        sViewsWithIds.put(R.id.conGL, 12);
        sViewsWithIds.put(R.id.tvFanLiL, 13);
        sViewsWithIds.put(R.id.tvlbL, 14);
        sViewsWithIds.put(R.id.kaifu, 15);
        sViewsWithIds.put(R.id.news_title, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvJoin, 18);
        sViewsWithIds.put(R.id.tvMES, 19);
        sViewsWithIds.put(R.id.qunTips, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.summary, 22);
        sViewsWithIds.put(R.id.tvFL, 23);
        sViewsWithIds.put(R.id.tvFuLI, 24);
        sViewsWithIds.put(R.id.pinglun, 25);
    }

    /**
     * Dirty bits: 0x1 means the included game layout changed, 0x2 means the presenter was set and
     * 0x8 means a full invalidation. The mask starts at -1 (all bits) until the constructor's
     * invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.ImageView imgShare;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 sizes the bindings array to cover slots 0 to 25, which are the slots read
        // in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields. Field 0 is the included
        // gameLayout, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.tellerel.core.uis.RecyclerViewAtViewPager2) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tellerel.core.uis.AnimDownloadProgressButton) bindings[5]
            , (com.tellerel.core.binding.GameInfoBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.tellerel.core.uis.RecyclerViewAtViewPager2) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[11]
            , (com.tellerel.core.utils.TextViewExpandableAnimation) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the binding markers from the mapped views, so they hold no
        // leftover tag values.
        this.conAction.setTag(null);
        this.btnDownload.setTag(null);
        // Registering the include tracks the child binding as local field 0, so its change
        // notifications reach onGameLayoutChanged.
        this.setContainedBinding(this.gameLayout);
        this.scrollView.setTag(null);
        this.imgBarStart.setTag(null);
        this.imgTitleAction.setTag(null);
        this.imgBarEnd.setTag(null);
        this.tvTitle.setTag(null);
        // llRoot, imgBack and imgShare are held only in this class, because the base constructor
        // takes no parameters for slots 1, 6 and 9.
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[6];
        this.imgBack.setTag(null);
        this.imgShare = (android.widget.ImageView) bindings[9];
        this.imgShare.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // This sets the full-invalidation bit, so the first executeBindings pass attaches all
        // eight click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any earlier bits, because 0x8 alone already
            // triggers every write in executeBindings.
            mDirtyFlags = 8L;
        }
        // The child layout is invalidated too, so one call schedules a refresh of both bindings.
        this.gameLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if pending work exists in either this binding or the included one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.gameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included layout on the same lifecycle owner as this
        // binding.
        this.gameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (gameLayout) is observed; any other id returns false, so no rebind is
        // triggered.
        switch(localFieldId) {
            case 0 :
                return onGameLayoutChanged((com.tellerel.core.binding.GameInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onGameLayoutChanged(com.tellerel.core.binding.GameInfoBinding GameLayout, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true. Changes to a single property
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variables handled here, presenter and topDetail; any other
        // id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ButtonActions) variable);
        }
        else if (BR.topDetail == variableId) {
            setTopDetail((com.elvonex.core.beans.GameTopDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ButtonActions Presenter) {
        // The presenter is stored before bit 0x2 is set. executeBindings writes no view for that
        // bit; the presenter is read at click time instead, so a new one takes effect without
        // reattaching listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setTopDetail(@Nullable com.elvonex.core.beans.GameTopDetail TopDetail) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // reads no topDetail value.
        this.mTopDetail = TopDetail;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so setters called during the view writes
        // add bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x8 is set. For example, the constructor leaves 0x8
        // and all eight listeners are attached, while a pass triggered only by setPresenter (mask
        // 0x2) skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.conAction.setOnClickListener(mCallback3);
            this.btnDownload.setOnClickListener(mCallback4);
            this.imgBarStart.setOnClickListener(mCallback1);
            this.imgTitleAction.setOnClickListener(mCallback7);
            this.imgBarEnd.setOnClickListener(mCallback2);
            this.tvTitle.setOnClickListener(mCallback6);
            this.imgBack.setOnClickListener(mCallback5);
            this.imgShare.setOnClickListener(mCallback8);
        }
        // Runs on every pass whatever the mask holds, so the included layout applies its own
        // pending bindings here.
        ViewDataBinding.executeBindingsOn(this.gameLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter
        com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ButtonActions presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, every click is ignored. Because the presenter is read when the
        // click happens, the most recent setPresenter value always handles it.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Listener numbers map to the views set in executeBindings: 1 is imgBarStart, 2
            // imgBarEnd, 3 conAction, 4 btnDownload, 5 imgBack and 8 imgShare. Any other number
            // matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    presenter.onCouponClick();
                    break;
                }
                case 2: {
                    presenter.onGiftRecordClick();
                    break;
                }
                case 3: {
                    presenter.onQunClick();
                    break;
                }
                case 4: {
                    presenter.onDownloadClick();
                    break;
                }
                case 5: {
                    presenter.onReturnApplyClick();
                    break;
                }
                case 6: {
                    presenter.onCommentClick();
                    break;
                }
                // Id 6 is tvTitle, the comment entry; id 7 is imgTitleAction, the alert icon.
                case 7: {
                    presenter.onAlertClick();
                    break;
                }
                case 8: {
                    presenter.onShareClick();
                    break;
                }
            }
        }
    }
}
