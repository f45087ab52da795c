package app.dialog;

import android.view.View;

import app.reminder.MiscUtils;
import app.reminder.RateAppHelper;

import com.melbeto.piano.learnpiano.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractDialogRateBinding;

import utils.Prefs;

import toast.ToastUtils;

import app.base.BaseDialog;

public final class RateDialog extends BaseDialog implements View.OnClickListener {
    /**
     * 0 until a star is tapped, then 1 to 5 matching the last star tapped.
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
        ((AbstractDialogRateBinding) getBinding()).rateButton.setOnClickListener(this);
        ((AbstractDialogRateBinding) getBinding()).star1.setOnClickListener(this);
        ((AbstractDialogRateBinding) getBinding()).star2.setOnClickListener(this);
        ((AbstractDialogRateBinding) getBinding()).star3.setOnClickListener(this);
        ((AbstractDialogRateBinding) getBinding()).star4.setOnClickListener(this);
        ((AbstractDialogRateBinding) getBinding()).star5.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Rapid star taps can be dropped by the throttle, leaving rating at the earlier value.
        if (!MiscUtils.instance.isClickAllowed()) return;

        if (Intrinsics.areEqual(v, ((AbstractDialogRateBinding) getBinding()).rateButton)) {
            // Submitting without a star shows a hint and keeps the dialog open.
            if (this.rating <= 0) {
                ToastUtils.show(getHostContext().getResources().getString(R.string.please_choose_a_rating));
            } else {
                // 4 or 5 stars lead to the review request; 1 to 3 only get a thank-you toast.
                if (this.rating >= 4) {
                    RateAppHelper.instance.requestReview(getHostContext());
                } else {
                    ToastUtils.show(getHostContext().getResources().getString(R.string.thank_for_your_feedback));
                }

                // Both branches mark the app as rated, so a low rating also counts as rated.
                Prefs.putBoolean("is_rated_app", true);
                dismiss();
            }
        } else if (Intrinsics.areEqual(v, ((AbstractDialogRateBinding) getBinding()).star1)) {
            // Stars fill from the left: star N selects stars 1 to N and clears the rest, so the
            // row always shows rating stars.
            this.rating = 1;
            ((AbstractDialogRateBinding) getBinding()).star1.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star2.setSelected(false);
            ((AbstractDialogRateBinding) getBinding()).star3.setSelected(false);
            ((AbstractDialogRateBinding) getBinding()).star4.setSelected(false);
            ((AbstractDialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((AbstractDialogRateBinding) getBinding()).star2)) {
            this.rating = 2;
            ((AbstractDialogRateBinding) getBinding()).star1.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star2.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star3.setSelected(false);
            ((AbstractDialogRateBinding) getBinding()).star4.setSelected(false);
            ((AbstractDialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((AbstractDialogRateBinding) getBinding()).star3)) {
            this.rating = 3;
            ((AbstractDialogRateBinding) getBinding()).star1.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star2.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star3.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star4.setSelected(false);
            ((AbstractDialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((AbstractDialogRateBinding) getBinding()).star4)) {
            this.rating = 4;
            ((AbstractDialogRateBinding) getBinding()).star1.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star2.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star3.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star4.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star5.setSelected(false);
        } else if (Intrinsics.areEqual(v, ((AbstractDialogRateBinding) getBinding()).star5)) {
            this.rating = 5;
            ((AbstractDialogRateBinding) getBinding()).star1.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star2.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star3.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star4.setSelected(true);
            ((AbstractDialogRateBinding) getBinding()).star5.setSelected(true);
        }
    }
}
