/*
 * Asks whether to leave the app. Exit closes the dialog and then runs the caller's onExit
 * callback; Cancel or a back press only closes it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.reminder.MiscUtils;

import com.melbeto.piano.learnpiano.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.databinding.DialogExitAppBinding;

import app.base.BaseDialog;

public final class ExitAppDialog extends BaseDialog implements View.OnClickListener {
    public final Function0<Unit> onExit;

    public ExitAppDialog(Context context, Function0<Unit> onExit) {
        super(context);
        this.onExit = onExit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_app;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void initViews() {
        setCancelable(true);
        ((DialogExitAppBinding) getBinding()).cancelButton.setOnClickListener(this);
        ((DialogExitAppBinding) getBinding()).exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while MiscUtils.instance.isClickAllowed() reports false.
        if (!MiscUtils.instance.isClickAllowed()) return;

        if (Intrinsics.areEqual(v, ((DialogExitAppBinding) getBinding()).cancelButton)) {
            dismiss();
        } else if (Intrinsics.areEqual(v, ((DialogExitAppBinding) getBinding()).exitButton)) {
            // dismiss() comes first here, so onExit runs with the dialog already gone.
            dismiss();
            onExit.invoke();
        }
    }
}
