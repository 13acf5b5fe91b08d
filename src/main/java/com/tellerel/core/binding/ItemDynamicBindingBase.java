package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.utils.SampleCoverVideo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views and the data variable of item_dynamic, one community post; ItemDynamicBinding binds them.
 */
public abstract class ItemDynamicBindingBase extends ViewDataBinding {
  @NonNull public final CardView card;
  @NonNull public final CircleImageView imgHeadFrame;
  @NonNull public final CircleImageView imgFace;
  @NonNull public final ConstraintLayout con1;
  @NonNull public final ImageView imgVip;
  @NonNull public final ImageView imgMedal;
  @NonNull public final RecyclerView revImg;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvLook;
  @NonNull public final TextView tvComment;
  @NonNull public final TextView tvNote;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvUserName;
  @NonNull public final TextView tvZan;
  @NonNull public final SampleCoverVideo videoPlayer;

  @Bindable
  protected DynamicBean mData;

  protected ItemDynamicBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
      CircleImageView imgHeadFrame, CircleImageView imgFace, ConstraintLayout con1, ImageView imgVip,
      ImageView imgMedal, RecyclerView revImg, TextView tvContent, TextView tvLook, TextView tvComment,
      TextView tvNote, TextView tvTime, TextView tvUserName, TextView tvZan, SampleCoverVideo videoPlayer) {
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
