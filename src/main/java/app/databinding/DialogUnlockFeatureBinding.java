package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the portrait unlock-feature dialog, which carries the same ids as the landscape one.
 */
public class DialogUnlockFeatureBinding extends DialogUnlockFeatureBinding2 {
  public DialogUnlockFeatureBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
