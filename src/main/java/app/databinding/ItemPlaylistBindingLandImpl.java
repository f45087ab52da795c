/*
 * Reuses the portrait playlist row binding unchanged: its one constructor passes straight to
 * ItemPlaylistBindingImpl, which maps, casts and invalidates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Landscape row binding for a playlist item, which carries the same ids as the portrait row.
 */
public class ItemPlaylistBindingLandImpl extends ItemPlaylistBindingImpl {
    public ItemPlaylistBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
