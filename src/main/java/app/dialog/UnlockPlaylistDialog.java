/*
 * Offers two ways to unlock a playlist, watching an ad or going VIP, and reports the choice
 * through UnlockPlaylistListener before closing. Close or a back press closes the dialog without
 * notifying anyone.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.reminder.MiscUtils;

import com.melbeto.piano.learnpiano.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogUnlockPlaylistBinding;

import app.base.BaseDialog;

public final class UnlockPlaylistDialog extends BaseDialog implements View.OnClickListener {
    public final UnlockPlaylistListener listener;

    public UnlockPlaylistDialog(Context context, UnlockPlaylistListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_playlist;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void initViews() {
        setCancelable(true);
        ((DialogUnlockPlaylistBinding) getBinding()).watchAdButton.setOnClickListener(this);
        ((DialogUnlockPlaylistBinding) getBinding()).vipButton.setOnClickListener(this);
        ((DialogUnlockPlaylistBinding) getBinding()).closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while MiscUtils.instance.isClickAllowed() is false.
        if (!MiscUtils.instance.isClickAllowed()) return;

        // The VIP button maps to onSecondaryAction and the watch-ad button to onPrimaryAction;
        // keep this pairing when changing the layout or the listener.
        if (Intrinsics.areEqual(v, ((DialogUnlockPlaylistBinding) getBinding()).vipButton)) {
            this.listener.onSecondaryAction();
            // The listener is called before dismiss(), so its handler runs while the dialog is
            // still showing.
            dismiss();
        } else if (Intrinsics.areEqual(v, ((DialogUnlockPlaylistBinding) getBinding()).watchAdButton)) {
            this.listener.onPrimaryAction();
            dismiss();
        } else if (Intrinsics.areEqual(v, ((DialogUnlockPlaylistBinding) getBinding()).closeButton)) {
            // Close only dismisses. The listener hears nothing, so callers cannot tell this apart
            // from a back press.
            dismiss();
        }
    }

    /**
     * Implemented by the caller. Each action button calls exactly one of these methods, and Close
     * calls neither.
     */
    public interface UnlockPlaylistListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }
}
