/*
 * Runs the Play in-app review in three chained steps. requestReview asks a ReviewManager for
 * review info, launchReviewFlow starts the flow once that request succeeds, and showRateResult
 * shows a thank-you or error toast when the flow ends. Each step runs in a task completion
 * listener, so requestReview returns before any of them has run.
 */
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
     * context must be an Activity, because it is cast when the review flow launches. A failed
     * request or a missing ReviewInfo ends quietly, with no toast.
     */
    public final void requestReview(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final ReviewManager manager = ReviewManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(manager, "create(context)");
        Task requestReviewFlow = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "manager.requestReviewFlow()");
        requestReviewFlow.addOnCompleteListener(task -> launchReviewFlow(manager, context, task));
    }

    /**
     * Static so that the listener set in requestReview can call it with the manager and context it
     * captured.
     */
    public static final void launchReviewFlow(ReviewManager manager, final Context context, Task task) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request ends here with nothing shown.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            if (reviewInfo != null) {
                Task flow = manager.launchReviewFlow((Activity) context, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(context as Activity, reviewInfo)");
                // The original request task is passed on only because showRateResult takes it; the
                // choice of toast depends on flowTask alone.
                flow.addOnCompleteListener(flowTask -> showRateResult(task, context, flowTask));
            }
        }
    }

    /**
     * Runs when the review flow finishes; the toast is chosen by whether flowTask, the review
     * flow, succeeded.
     */
    public static final void showRateResult(Task task, Context context, Task flowTask) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flowTask, "flowTask");
        // Success means the flow finished without error; it does not tell whether the user
        // actually left a rating.
        if (flowTask.isSuccessful()) {
            ToastUtils.success(context, context.getResources().getString(R.string.thank_for_your_rate_app)).show();
        } else {
            ToastUtils.error(context, context.getResources().getString(R.string.error_cannot_rate_app_now)).show();
        }
    }
}
