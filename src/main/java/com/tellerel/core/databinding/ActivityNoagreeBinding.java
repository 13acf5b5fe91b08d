/*
 * Finds the pager and one text view of its layout and exposes them. With no variables to bind, it
 * relies on StaticBinding for the root tag and for never rebinding.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.tellerel.core.R;
import com.tellerel.core.binding.StaticBinding;

/** Binding of activity_noagree: the pager and its "enter" view. */
public class ActivityNoagreeBinding extends StaticBinding {
  public final ViewPager mainViewpager;
  public final TextView nowIn;

  public ActivityNoagreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Looked up after super, which has already tagged the root with this binding.
    this.mainViewpager = root.findViewById(R.id.main_viewpager);
    this.nowIn = root.findViewById(R.id.now_in);
  }
}
