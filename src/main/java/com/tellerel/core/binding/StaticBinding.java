package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings whose layout declares views but no variables: there is nothing to rebind. */
public abstract class StaticBinding extends ViewDataBinding {
  /**
   * Zero observed fields, because these layouts hold no observables.
   */
  protected StaticBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    _root.setTag(null);
    // Ties this binding to the root view so DataBindingUtil.getBinding can find it.
    setRootTag(_root);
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
    // Returns false for every id, since no variable exists to accept one.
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
