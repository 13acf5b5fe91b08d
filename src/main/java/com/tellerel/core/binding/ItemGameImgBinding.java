/*
 * Shows one image whose address is the img variable. setImg, or setVariable with BR.img, stores
 * the string and requests a rebind. executeBindings then hands the current string to
 * ImageBindingAdapter.loadImage on the next pass.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binding of item_game_img: one screenshot, loaded from the img variable. */
public class ItemGameImgBinding extends ViewDataBinding {
  /**
   * 0x1 means a new img and 0x2 a full invalidation; hasPendingBindings is true while any bit is
   * set.
   */
  private long mDirtyFlags = -1L;
  public final ImageView ivImg;
  @Nullable private String mImg;

  public ItemGameImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ivImg = root.findViewById(R.id.ivImg);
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
    // Only BR.img is accepted. Any other id returns false, and a non-String value for img fails
    // the cast.
    if (BR.img == variableId) {
      setImg((String) variable);
      return true;
    }
    return false;
  }

  public void setImg(@Nullable String img) {
    this.mImg = img;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.img);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared first. The image is loaded even when only 0x2 is set, because every
      // pass binds the one view.
      mDirtyFlags = 0;
    }
    com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.ivImg, mImg);
  }
}
