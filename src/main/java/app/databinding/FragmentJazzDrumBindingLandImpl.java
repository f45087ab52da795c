/*
 * Reuses the portrait drum-pad binding unchanged, so the eleven-slot map, the casts and the
 * dirty-flag handling all apply to the landscape tree.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the landscape jazz drum pads, which carry the same ids as the portrait ones.
 */
public class FragmentJazzDrumBindingLandImpl extends FragmentJazzDrumBindingImpl {
  public FragmentJazzDrumBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
