/*
 * Binds one Deal1 to four text views. setItem or setVariable stores the deal, sets a dirty flag
 * and requests a rebind. executeBindings then writes all four values together. getItem returns
 * whatever was last set, even before that pass has run.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.Deal1;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of item_game_detail_deal: binds a Deal1's title, label, price and original price. */
public class ItemGameDetailDealBinding extends ViewDataBinding {
  /**
   * 0x1 marks a new item and 0x2 a full invalidation. The initial -1 sets all bits until the
   * constructor's invalidateAll sets just 0x2.
   */
  private long mDirtyFlags = -1L;
  private final TextView tvTitle;
  private final TextView tvShuoming;
  private final TextView tvMoney;
  public final TextView tvMoney3;
  public final Group group;
  @Nullable private Deal1 mItem;

  public ItemGameDetailDealBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvTitle = root.findViewById(R.id.tvTitle);
    this.tvShuoming = root.findViewById(R.id.tvShuoming);
    this.tvMoney = root.findViewById(R.id.tvMoney);
    this.tvMoney3 = root.findViewById(R.id.tvMoney3);
    this.group = root.findViewById(R.id.group);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, and an object that is not a Deal1 fails the cast.
    if (BR.item == variableId) {
      setItem((Deal1) variable);
      return true;
    }
    return false;
  }

  @Nullable
  public Deal1 getItem() {
    return mItem;
  }

  public void setItem(@Nullable Deal1 item) {
    this.mItem = item;
    synchronized (this) {
      // Example: the 0x2 left after construction becomes 0x3 here, and hasPendingBindings stays
      // true until executeBindings sets the flags to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Read once so that every getter uses the same deal. A null deal passes null to all four
    // views, which leaves each of them empty.
    Deal1 item = mItem;
    TextViewBindingAdapter.setText(this.tvTitle, item == null ? null : item.getTitle());
    TextViewBindingAdapter.setText(this.tvShuoming, item == null ? null : item.getShuoming());
    TextViewBindingAdapter.setText(this.tvMoney, item == null ? null : item.getMoney());
    TextViewBindingAdapter.setText(this.tvMoney3, item == null ? null : item.getYuanjia());
  }
}
