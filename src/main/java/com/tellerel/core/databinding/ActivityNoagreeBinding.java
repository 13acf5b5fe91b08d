package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.tellerel.core.R;
import com.tellerel.core.binding.StaticBinding;

/**
 * Binding of activity_noagree: the pager and its "enter" view.
 */
public class ActivityNoagreeBinding extends StaticBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_viewpager, 1);
    sViewsWithIds.put(R.id.now_in, 2);
  }

  @NonNull public final ViewPager mainViewpager;
  @NonNull public final TextView nowIn;

  public ActivityNoagreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityNoagreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.mainViewpager = (ViewPager) bindings[1];
    this.nowIn = (TextView) bindings[2];
  }
}
