/*
 * Abstract binding for the game detail tab's layout. It holds final references to the layout's
 * views, including the included gameLayout binding, and the two bindable variables presenter and
 * topDetail. The views arrive through the constructor instead of being looked up here, and the
 * concrete subclass implements the two setters. The local field count is passed on to
 * ViewDataBinding, which sizes its observer tracking by it.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GameTopDetail;
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt;
import com.tellerel.core.uis.AnimDownloadProgressButton;
import com.tellerel.core.uis.RecyclerViewAtViewPager2;
import com.tellerel.core.utils.SampleCoverVideo;
import com.tellerel.core.utils.TextViewExpandableAnimation;

/** Views and variables of fragment_game_detailnew; FragmentGameDetailBinding does the binding. */
public abstract class FragmentGameDetailBindingBase extends ViewDataBinding {
  public final RecyclerViewAtViewPager2 rvImages;
  public final ConstraintLayout conGL;
  public final ConstraintLayout conAction;
  public final AnimDownloadProgressButton btnDownload;
  /**
   * The included layout_game block, held as its own GameInfoBinding instead of as separate views.
   */
  public final GameInfoBinding gameLayout;
  public final NestedScrollView scrollView;
  public final ImageView imgBarStart;
  public final ImageView imgTitleAction;
  public final ImageView imgBarEnd;
  public final TextView tvTitle;
  public final LinearLayout kaifu;
  public final TextView tvKaifu;
  public final RecyclerViewAtViewPager2 rvComment;
  public final TextView tvQunNum;
  public final SampleCoverVideo scv;
  public final TextViewExpandableAnimation tvContent;
  public final TextView tvFL;
  public final TextView tvFanLiL;
  public final TextView tvFuLI;
  public final TextView tvQunJoin;
  public final TextView tvQunMessage;
  public final TextView tvQunName;
  public final TextView tvlbL;

  @Bindable
  protected GameDetailFragemnt.ButtonActions mPresenter;

  @Bindable
  protected GameTopDetail mTopDetail;

  /**
   * The view arguments come in the same order as the fields they fill.
   */
  protected FragmentGameDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 rvImages, ConstraintLayout conGL, ConstraintLayout conAction,
      AnimDownloadProgressButton btnDownload, GameInfoBinding gameLayout, NestedScrollView scrollView,
      ImageView imgBarStart, ImageView imgTitleAction, ImageView imgBarEnd, TextView tvTitle, LinearLayout kaifu,
      TextView tvKaifu, RecyclerViewAtViewPager2 rvComment, TextView tvQunNum, SampleCoverVideo scv,
      TextViewExpandableAnimation tvContent, TextView tvFL, TextView tvFanLiL, TextView tvFuLI, TextView tvQunJoin,
      TextView tvQunMessage, TextView tvQunName, TextView tvlbL) {
    // The superclass takes the component, root and field count first; every view field is final,
    // so none can change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImages = rvImages;
    this.conGL = conGL;
    this.conAction = conAction;
    this.btnDownload = btnDownload;
    this.gameLayout = gameLayout;
    this.scrollView = scrollView;
    this.imgBarStart = imgBarStart;
    this.imgTitleAction = imgTitleAction;
    this.imgBarEnd = imgBarEnd;
    this.tvTitle = tvTitle;
    this.kaifu = kaifu;
    this.tvKaifu = tvKaifu;
    this.rvComment = rvComment;
    this.tvQunNum = tvQunNum;
    this.scv = scv;
    this.tvContent = tvContent;
    this.tvFL = tvFL;
    this.tvFanLiL = tvFanLiL;
    this.tvFuLI = tvFuLI;
    this.tvQunJoin = tvQunJoin;
    this.tvQunMessage = tvQunMessage;
    this.tvQunName = tvQunName;
    this.tvlbL = tvlbL;
  }

  /**
   * Takes the click handlers of GameDetailFragemnt; null is accepted, as the annotation states.
   */
  public abstract void setPresenter(@Nullable GameDetailFragemnt.ButtonActions presenter);

  /**
   * GameTopDetail has no properties, so the layout can only pass it along as a variable.
   */
  public abstract void setTopDetail(@Nullable GameTopDetail topDetail);
}
