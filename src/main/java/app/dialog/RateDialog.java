/*
 * Collects a one-to-five star rating and acts on it when Rate is pressed. Each star tap stores its
 * number in rating and marks that star and every lower one as selected, so after any star tap the
 * row shows a filled prefix. Rate with no star chosen only shows a prompt. A rating of four or
 * five asks RateAppHelper for a review and lower ratings show a thank-you toast; either way the
 * is_rated_app preference is set and the dialog closes.
 */
package app.dialog;

import android.view.View;

import app.reminder.MiscUtils;
import app.reminder.RateAppHelper;

import com.melbeto.piano.learnpiano.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogRateBinding;

import utils.Prefs;

import toast.ToastUtils;

import app.base.BaseDialog;

public final class RateDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Zero until a star is tapped; only star taps change it, and it keeps its value if the same
     * instance is shown again.
     */
    public int rating;

    public RateDialog(android.content.Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void initViews() {
        setCancelable(true);
        ((DialogRateBinding) getBinding()).rateButton.setOnClickListener(this);
        ((DialogRateBinding) getBinding()).star1.setOnClickListener(this);
        ((DialogRateBinding) getBinding()).star2.setOnClickListener(this);
        ((DialogRateBinding) getBinding()).star3.setOnClickListener(this);
        ((DialogRateBinding) getBinding()).star4.setOnClickListener(this);
        ((DialogRateBinding) getBinding()).star5.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (!MiscUtils.instance.isClickAllowed()) return;

        if (Intrinsics.areEqual(v, ((DialogRateBinding) getBinding()).rateButton)) {
            // rating starts at 0, so pressing Rate before tapping a star lands here and the dialog
            // stays open.
            if (this.rating <= 0) {
                ToastUtils.show(getHostContext().getResources().getString(R.string.please_choose_a_rating));
            } else {
                // Example: a rating of 4 or 5 goes to the review request, while 1, 2 or 3 gets the
                // toast instead.
                if (this.rating >= 4) {
                    RateAppHelper.instance.requestReview(getHostContext());
                } else {
                    ToastUtils.show(getHostContext().getResources().getString(R.string.thank_for_your_feedback));
                }

                // Set for every accepted rating, low or high, so the stored flag does not reflect
                // the score.
                Prefs.putBoolean("is_rated_app", true);
                dismiss();
            }
        } else if (Intrinsics.areEqual(v, ((DialogRateBinding) getBinding()).star1)) {
            // Tapping star1 after star5 clears stars 2 to 5, so a rating can be lowered as well as
            // raised.
            this.rating = 1;
            ((DialogRateBinding) getBinding()).star1.setSelected(true);
            ((DialogRateBinding) getBinding()).star2.setSelected(false);
            ((DialogRateBinding) getBinding()).star3.setSelected(false);
            ((DialogRateBinding) getBinding()).star4.setSelected(false);
            ((DialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((DialogRateBinding) getBinding()).star2)) {
            this.rating = 2;
            ((DialogRateBinding) getBinding()).star1.setSelected(true);
            ((DialogRateBinding) getBinding()).star2.setSelected(true);
            ((DialogRateBinding) getBinding()).star3.setSelected(false);
            ((DialogRateBinding) getBinding()).star4.setSelected(false);
            ((DialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((DialogRateBinding) getBinding()).star3)) {
            // Example: star3 sets rating 3, selects stars 1 to 3 and clears stars 4 and 5.
            this.rating = 3;
            ((DialogRateBinding) getBinding()).star1.setSelected(true);
            ((DialogRateBinding) getBinding()).star2.setSelected(true);
            ((DialogRateBinding) getBinding()).star3.setSelected(true);
            ((DialogRateBinding) getBinding()).star4.setSelected(false);
            ((DialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((DialogRateBinding) getBinding()).star4)) {
            this.rating = 4;
            ((DialogRateBinding) getBinding()).star1.setSelected(true);
            ((DialogRateBinding) getBinding()).star2.setSelected(true);
            ((DialogRateBinding) getBinding()).star3.setSelected(true);
            ((DialogRateBinding) getBinding()).star4.setSelected(true);
            ((DialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((DialogRateBinding) getBinding()).star5)) {
            // star5 is the only branch that selects all five stars.
            this.rating = 5;
            ((DialogRateBinding) getBinding()).star1.setSelected(true);
            ((DialogRateBinding) getBinding()).star2.setSelected(true);
            ((DialogRateBinding) getBinding()).star3.setSelected(true);
            ((DialogRateBinding) getBinding()).star4.setSelected(true);
            ((DialogRateBinding) getBinding()).star5.setSelected(true);
        }
    }
}
