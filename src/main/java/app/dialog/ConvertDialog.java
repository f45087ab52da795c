/*
 * Lets the user paste sheet-music text and convert it through SheetMusicConverter, then reports
 * the outcome as a toast; Clear empties the input. The dialog stays open after converting, so the
 * user can edit and convert again.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.reminder.MiscUtils;
import app.reminder.SheetMusicConverter;

import com.melbeto.piano.learnpiano.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogConvertSheetBinding;

import toast.ToastUtils;

import kotlin.Unit;

import app.base.BaseDialog;

public final class ConvertDialog extends BaseDialog implements View.OnClickListener {

    public ConvertDialog(Context context) {
        super(context);

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_convert_sheet;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void initViews() {
        setCancelable(true);
        ((DialogConvertSheetBinding) getBinding()).clearButton.setOnClickListener(this);
        ((DialogConvertSheetBinding) getBinding()).convertButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (!MiscUtils.instance.isClickAllowed()) return;

        // Clear only empties the text field; no conversion state is reset.
        if (Intrinsics.areEqual(v, ((DialogConvertSheetBinding) getBinding()).clearButton)) {
            ((DialogConvertSheetBinding) getBinding()).inputText.setText("");

        } else if (Intrinsics.areEqual(v, ((DialogConvertSheetBinding) getBinding()).convertButton)) {
            // Concatenating with "" turns the Editable into a String, and newlines become spaces
            // so the converter gets a single line, e.g. "C D\nE" becomes "C D E".
            final String sheetMusic = (((DialogConvertSheetBinding) getBinding()).inputText.getText() + "").replace("\n", " ");
            SheetMusicConverter.INSTANCE.convertSheet(
                    getHostContext(),
                    sheetMusic,
                    180,
                    success -> {
                        // The callback receives a boxed value and must return Unit.INSTANCE to
                        // satisfy the Kotlin function type.
                        if ((Boolean) success) {
                            ToastUtils.success(getHostContext(), "Convert success").show();
                        } else {
                            ToastUtils.error(getHostContext(), "Convert fail").show();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }
    }
}
