package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Landscape row binding for a playlist item, which carries the same ids as the portrait row.
 */
public class ItemPlaylistLandBinding extends ItemPlaylistBinding {
    public ItemPlaylistLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
