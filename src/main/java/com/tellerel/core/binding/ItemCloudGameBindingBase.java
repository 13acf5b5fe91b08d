/*
 * Declares the views of one cloud-game row and the data slot that a concrete subclass fills in and
 * binds. The subclass finds each view and hands it to the constructor, which only stores it.
 * setData is the single entry point for new data, and mData keeps that data between setting and
 * binding.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.CloudGameBean;
import com.google.android.material.imageview.ShapeableImageView;

/** Views and the data variable of item_cloud_game, one cloud game; ItemCloudGameBinding binds them. */
public abstract class ItemCloudGameBindingBase extends ViewDataBinding {
  public final ConstraintLayout con1;
  public final ShapeableImageView imgIcon;
  public final ImageView img;
  public final LinearLayout lin3;
  public final LinearLayout linDown;
  public final LinearLayout linPaly;
  public final LinearLayout linTips;
  public final TextView tvName;
  public final RecyclerView revBq;
  public final TextView tvContent;
  public final TextView tvPlay;
  public final View view1;

  /**
   * Marked bindable so that a change to it can be announced through notifyPropertyChanged to
   * callbacks registered on this binding.
   */
  @Bindable
  protected CloudGameBean mData;

  protected ItemCloudGameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ShapeableImageView imgIcon, ImageView img, LinearLayout lin3, LinearLayout linDown,
      LinearLayout linPaly, LinearLayout linTips, TextView tvName, RecyclerView revBq, TextView tvContent,
      TextView tvPlay, View view1) {
    // The local field count passes straight to ViewDataBinding, which sizes its table of watched
    // observables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.imgIcon = imgIcon;
    this.img = img;
    this.lin3 = lin3;
    this.linDown = linDown;
    this.linPaly = linPaly;
    this.linTips = linTips;
    this.tvName = tvName;
    this.revBq = revBq;
    this.tvContent = tvContent;
    this.tvPlay = tvPlay;
    this.view1 = view1;
  }

  public abstract void setData(@Nullable CloudGameBean data);
}
