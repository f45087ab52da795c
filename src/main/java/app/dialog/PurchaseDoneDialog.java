/*
 * Confirms a finished purchase with a single button that closes the dialog and then runs
 * onFinished. Back presses are disabled, so that button is the only way out.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.reminder.MiscUtils;

import com.melbeto.piano.learnpiano.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.databinding.DialogNoInternetBinding;

import app.base.BaseDialog;

public final class PurchaseDoneDialog extends BaseDialog implements View.OnClickListener {
    public final Function0<Unit> onFinished;

    public PurchaseDoneDialog(Context context, Function0<Unit> onFinished) {
        super(context);
        this.onFinished = onFinished;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_purchase_done;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void initViews() {
        setCancelable(false);
        ((DialogNoInternetBinding) getBinding()).retryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped while MiscUtils.instance.isClickAllowed() returns false, and the dialog
        // then stays open.
        if (!MiscUtils.instance.isClickAllowed()) return;

        if (Intrinsics.areEqual(view, ((DialogNoInternetBinding) getBinding()).retryButton)) {
            dismiss();
            // The callback runs after dismiss(), with the dialog already closed.
            this.onFinished.invoke();
        }
    }
}
