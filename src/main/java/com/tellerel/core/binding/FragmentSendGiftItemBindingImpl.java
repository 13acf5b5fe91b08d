/*
 * Concrete binding with no variables and no observed fields. Every rebind hook does nothing, and
 * setVariable rejects every id by returning false.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_send_gift_item, whose layout has no variables: there is nothing to rebind. */
public class FragmentSendGiftItemBindingImpl extends FragmentSendGiftItemBinding {
  public FragmentSendGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields means nothing is observed for changes.
    super(bindingComponent, root, 0);
    // The root's layout tag is cleared once the binding exists; setRootTag then stores this
    // binding on the root so it can be found from the view.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, so executing pending bindings has no work to do.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
