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

/**
 * Binding of item_game_detail_deal: binds a Deal1's title, label, price and original price.
 */
public class ItemGameDetailDealBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvShuoming, 2);
    sViewsWithIds.put(R.id.tvMoney, 3);
    sViewsWithIds.put(R.id.tvMoney3, 4);
    sViewsWithIds.put(R.id.group, 5);
  }

  private long mDirtyFlags = -1L;
  @NonNull private final TextView tvTitle;
  @NonNull private final TextView tvShuoming;
  @NonNull private final TextView tvMoney;
  @NonNull public final TextView tvMoney3;
  @NonNull public final Group group;
  @Nullable private Deal1 mItem;

  public ItemGameDetailDealBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemGameDetailDealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    this.tvShuoming = (TextView) bindings[2];
    this.tvMoney = (TextView) bindings[3];
    this.tvMoney3 = (TextView) bindings[4];
    this.group = (Group) bindings[5];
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
    Deal1 item = mItem;
    TextViewBindingAdapter.setText(this.tvTitle, item == null ? null : item.getTitle());
    TextViewBindingAdapter.setText(this.tvShuoming, item == null ? null : item.getShuoming());
    TextViewBindingAdapter.setText(this.tvMoney, item == null ? null : item.getMoney());
    TextViewBindingAdapter.setText(this.tvMoney3, item == null ? null : item.getYuanjia());
  }
}
