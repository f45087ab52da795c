package app.reminder;

import android.app.Activity;
import android.content.Context;

import com.melbeto.piano.learnpiano.R;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class RateAppHelper {
    public static final RateAppHelper instance = new RateAppHelper();

    /**
     * mContext must be an Activity, because it is cast when the review flow launches. A failed
     * request or a missing ReviewInfo ends quietly, with no toast.
     */
    public final void requestReview(final Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        final ReviewManager manager = ReviewManagerFactory.create(mContext);
        Intrinsics.checkNotNullExpressionValue(manager, "create(mContext)");
        Task requestReviewFlow = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "manager.requestReviewFlow()");
        requestReviewFlow.addOnCompleteListener(task -> launchReviewFlow(manager, mContext, task));
    }

    public static final void launchReviewFlow(ReviewManager manager, final Context mContext, Task task) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(mContext, "$mContext");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            if (reviewInfo != null) {
                // Play's review flow completes whether or not the user actually left a review.
                Task flow = manager.launchReviewFlow((Activity) mContext, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow…Context as Activity), it)");
                flow.addOnCompleteListener(task2 -> showRateResult(task, mContext, task2));
            }
        }
    }

    /**
     * Runs when the review flow finishes; the toast is chosen by whether it, the review flow,
     * succeeded.
     */
    public static final void showRateResult(Task task, Context $mContext, Task it) {
        Intrinsics.checkNotNullParameter(task, "$task");
        Intrinsics.checkNotNullParameter($mContext, "$mContext");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            ToastUtils.success($mContext, $mContext.getResources().getString(R.string.thank_for_your_rate_app)).show();
        } else {
            ToastUtils.error($mContext, $mContext.getResources().getString(R.string.error_cannot_rate_app_now)).show();
        }
    }
}
