/*
 * Holds the root of a layout with no bound data. The constructor tags the root with this binding,
 * and every other override reports that there is no work, so nothing is ever scheduled or bound
 * from data.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of head_growth, whose layout has no variables: there is nothing to rebind. */
public class HeadGrowthBindingImpl extends HeadGrowthBinding {
  public HeadGrowthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, which tells the caller that no such variable exists.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
