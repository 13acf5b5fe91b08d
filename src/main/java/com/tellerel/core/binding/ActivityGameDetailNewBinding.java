/*
 * Binding for the game detail activity's layout. It looks up each view by id once, in the
 * constructor, after the superclass has taken the root.
 */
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

/** Binding of activity_game_detail_new: the title bar, the tabs and their pager. */
public class ActivityGameDetailNewBinding extends StaticBinding {
  public final ConstraintLayout conTitle;
  public final ImageView closeImg;
  public final ImageView ivSC;
  public final TabLayout tab;
  public final ViewPager2 viewPager;

  public ActivityGameDetailNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // findViewById returns null for an id that is absent from the inflated layout, so a field can
    // be null if the layout drops that id.
    this.conTitle = root.findViewById(R.id.conTitle);
    this.closeImg = root.findViewById(R.id.closeImg);
    this.ivSC = root.findViewById(R.id.ivSC);
    this.tab = root.findViewById(R.id.tab);
    this.viewPager = root.findViewById(R.id.viewPager);
  }
}
