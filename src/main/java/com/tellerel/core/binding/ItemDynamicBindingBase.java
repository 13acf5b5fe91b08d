/*
 * Declares the views of one community post row, including its video player and image list, plus
 * the DynamicBean slot that a concrete subclass binds. The subclass looks up each view and passes
 * it in, and this constructor only stores it. setData is how callers hand over a post;
 * GameCommunityFragment's adapter, for example, calls it once per row in convert.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.utils.SampleCoverVideo;

import de.hdodenhof.circleimageview.CircleImageView;

/** Views and the data variable of item_dynamic, one community post; ItemDynamicBinding binds them. */
public abstract class ItemDynamicBindingBase extends ViewDataBinding {
  public final CardView card;
  public final CircleImageView imgHeadFrame;
  public final CircleImageView imgFace;
  public final ConstraintLayout con1;
  public final ImageView imgVip;
  public final ImageView imgMedal;
  public final RecyclerView revImg;
  public final TextView tvContent;
  public final TextView tvLook;
  public final TextView tvComment;
  public final TextView tvNote;
  public final TextView tvTime;
  public final TextView tvUserName;
  public final TextView tvZan;
  public final SampleCoverVideo videoPlayer;

  /**
   * Bindable, so a change can be announced to property-change callbacks registered on this
   * binding.
   */
  @Bindable
  protected DynamicBean mData;

  protected ItemDynamicBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
      CircleImageView imgHeadFrame, CircleImageView imgFace, ConstraintLayout con1, ImageView imgVip,
      ImageView imgMedal, RecyclerView revImg, TextView tvContent, TextView tvLook, TextView tvComment,
      TextView tvNote, TextView tvTime, TextView tvUserName, TextView tvZan, SampleCoverVideo videoPlayer) {
    // The local field count goes to ViewDataBinding, which makes one slot for each observable
    // field the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgHeadFrame = imgHeadFrame;
    this.imgFace = imgFace;
    this.con1 = con1;
    this.imgVip = imgVip;
    this.imgMedal = imgMedal;
    this.revImg = revImg;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvComment = tvComment;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setData(@Nullable DynamicBean data);
}
