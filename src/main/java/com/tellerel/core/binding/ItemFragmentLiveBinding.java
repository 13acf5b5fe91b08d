/*
 * Abstract binding for the item_fragment_live layout that exposes three views and a bindable
 * LiveRoomBean. A concrete subclass implements setLiveRoom, and the static inflate and bind
 * overloads return that subclass through ViewDataBinding, supplying the default
 * DataBindingComponent when none is given.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.LiveRoomBean;
import com.tellerel.core.R;

public abstract class ItemFragmentLiveBinding extends ViewDataBinding {
  /**
   * The three views are public final and set once in the constructor from the mapped layout.
   */
  @NonNull
  public final ShapeableImageView imgLiveBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLiveState;

  @Bindable
  protected LiveRoomBean mLiveRoom;

  protected ItemFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgLiveBg, TextView tvContent, TextView tvLiveState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLiveBg = imgLiveBg;
    this.tvContent = tvContent;
    this.tvLiveState = tvLiveState;
  }

  /**
   * Each concrete subclass defines how a new bean is stored and whether a rebind follows.
   */
  public abstract void setLiveRoom(@Nullable LiveRoomBean liveRoom);

  @Nullable
  public LiveRoomBean getLiveRoom() {
    // Returns the field as it stands, which is null until something assigns it.
    return mLiveRoom;
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the item detached, which suits views that are
    // attached to a parent later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_live, null, false, component);
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_live, root, attachToRoot, component);
  }

  public static ItemFragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentLiveBinding)ViewDataBinding.bind(component, view, R.layout.item_fragment_live);
  }
}
