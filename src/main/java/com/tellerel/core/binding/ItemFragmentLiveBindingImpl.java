/*
 * Binds one live room's cover image, content and state text. setLiveRoom stores the room, marks it
 * dirty and requests a rebind. executeBindings later clears the flags and pushes every value to
 * the views at once, so several sets made before a frame cost a single pass.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.LiveRoomBean;
import com.tellerel.core.BR;
import com.tellerel.core.R;

/** Binds a LiveRoomBean to item_fragment_live: its cover, text and live state. */
public class ItemFragmentLiveBindingImpl extends ItemFragmentLiveBinding {
  /**
   * Bit 0x1 marks a new room and bit 0x2 a full invalidation. Starting at -1 sets all bits until
   * the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemFragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.imgLiveBg), root.findViewById(R.id.tvContent),
        root.findViewById(R.id.tvLiveState));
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
    if (BR.liveRoom == variableId) {
      setLiveRoom((LiveRoomBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLiveRoom(@Nullable LiveRoomBean liveRoom) {
    this.mLiveRoom = liveRoom;
    synchronized (this) {
      // Example: after construction the flags are 0x2, setting a room makes them 0x3, and the next
      // executeBindings returns them to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.liveRoom);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Read once so that the null check and the getters use the same room. A null room sends null
    // to all three views.
    LiveRoomBean room = mLiveRoom;
    com.tellerel.core.adapter.ImageBindingAdapter.loadImage(this.imgLiveBg, room == null ? null : room.getImg());
    TextViewBindingAdapter.setText(this.tvContent, room == null ? null : room.getContent());
    TextViewBindingAdapter.setText(this.tvLiveState, room == null ? null : room.getState());
  }
}
