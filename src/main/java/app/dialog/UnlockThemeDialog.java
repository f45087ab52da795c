/*
 * Offers to unlock a theme by watching an ad (onPrimaryAction) or through VIP (onSecondaryAction).
 * The chosen listener method runs and then the dialog closes, while Close or a back press only
 * dismisses it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.reminder.MiscUtils;

import com.melbeto.piano.learnpiano.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogUnlockThemeBinding;

import app.base.BaseDialog;

public final class UnlockThemeDialog extends BaseDialog implements View.OnClickListener {
    public final UnlockThemeListener listener;

    public UnlockThemeDialog(Context context, UnlockThemeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_theme;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void initViews() {
        setCancelable(true);
        ((DialogUnlockThemeBinding) getBinding()).watchAdButton.setOnClickListener(this);
        ((DialogUnlockThemeBinding) getBinding()).vipButton.setOnClickListener(this);
        ((DialogUnlockThemeBinding) getBinding()).closeButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while MiscUtils.instance.isClickAllowed() returns false.
        if (!MiscUtils.instance.isClickAllowed()) return;

        // Keep the button-to-method pairing in step with the listener's implementations: VIP goes
        // to onSecondaryAction, not onPrimaryAction.
        if (Intrinsics.areEqual(v, ((DialogUnlockThemeBinding) getBinding()).vipButton)) {
            this.listener.onSecondaryAction();
            dismiss();
        } else if (Intrinsics.areEqual(v, ((DialogUnlockThemeBinding) getBinding()).watchAdButton)) {
            this.listener.onPrimaryAction();
            dismiss();
        } else if (Intrinsics.areEqual(v, ((DialogUnlockThemeBinding) getBinding()).closeButton)) {
            dismiss();
        }
    }

    /**
     * Each action button calls exactly one of these methods, and Close calls neither.
     */
    public interface UnlockThemeListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }
}
