/*
 * Asks the user to confirm a deletion and, on OK, runs the caller's onDelete callback before
 * closing. Cancel or a back press (the dialog is cancelable) just closes it without calling
 * anything.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.reminder.MiscUtils;

import com.melbeto.piano.learnpiano.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.databinding.DialogConfirmDeleteBinding;

import app.base.BaseDialog;

public final class ConfirmDeleteDialog extends BaseDialog implements View.OnClickListener {
    public final Function0<Unit> onDelete;

    public ConfirmDeleteDialog(Context context, Function0<Unit> onDelete) {
        super(context);
        this.onDelete = onDelete;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_delete;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void initViews() {
        setCancelable(true);
        ((DialogConfirmDeleteBinding) getBinding()).cancelButton.setOnClickListener(this);
        ((DialogConfirmDeleteBinding) getBinding()).okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped whenever MiscUtils.instance.isClickAllowed() returns false, so neither
        // button acts then.
        if (!MiscUtils.instance.isClickAllowed()) return;

        if (Intrinsics.areEqual(view, ((DialogConfirmDeleteBinding) getBinding()).cancelButton)) {
            dismiss();
        } else if (Intrinsics.areEqual(view, ((DialogConfirmDeleteBinding) getBinding()).okButton)) {
            // The callback runs before dismiss(), so it executes while the dialog is still
            // showing.
            onDelete.invoke();
            dismiss();
        }
    }
}
