package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

/**
 * Binding of activity_game_detail_new: the title bar, the tabs and their pager.
 */
public class ActivityGameDetailNewBinding extends StaticBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.conTitle, 1);
    sViewsWithIds.put(R.id.closeImg, 2);
    sViewsWithIds.put(R.id.ivSC, 3);
    sViewsWithIds.put(R.id.tab, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  @NonNull public final ConstraintLayout conTitle;
  @NonNull public final ImageView closeImg;
  @NonNull public final ImageView ivSC;
  @NonNull public final TabLayout tab;
  @NonNull public final ViewPager2 viewPager;

  public ActivityGameDetailNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityGameDetailNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.conTitle = (ConstraintLayout) bindings[1];
    this.closeImg = (ImageView) bindings[2];
    this.ivSC = (ImageView) bindings[3];
    this.tab = (TabLayout) bindings[4];
    this.viewPager = (ViewPager2) bindings[5];
  }
}
