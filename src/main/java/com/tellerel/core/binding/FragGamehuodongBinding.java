package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of frag_gamehuodong, the activity tab; the tab reads none of its views. */
public class FragGamehuodongBinding extends StaticBinding {
  /**
   * Keeps only the root; no views are looked up.
   */
  public FragGamehuodongBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
