/*
 * Reuses the landscape binding unchanged; its constructor maps the views, tags the root and
 * requests the first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the portrait unlock-feature dialog, which carries the same ids as the landscape one.
 */
public class DialogUnlockFeatureBindingImpl extends DialogUnlockFeatureBindingLandImpl {
  public DialogUnlockFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
