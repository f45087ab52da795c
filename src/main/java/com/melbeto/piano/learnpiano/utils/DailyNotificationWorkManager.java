package com.melbeto.piano.learnpiano.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.reminder.ReminderScheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Worker that shows the daily reminder notification.
 */
public final class DailyNotificationWorkManager extends Worker {

  /**
   * Kept so doWork can pass a context to the reminder scheduler.
   */
  public final Context appContext;

  public DailyNotificationWorkManager(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
    Intrinsics.checkNotNullParameter(context, "context");

    Intrinsics.checkNotNullParameter(workerParams, "params");

    this.appContext = context;
  }

  @Override
  public ListenableWorker.Result doWork() {
    // doWork runs on a WorkManager background thread.
    ReminderScheduler scheduler = ReminderScheduler.INSTANCE;

    scheduler.showReminderNotification(this.appContext);

    // This result is returned whatever showReminderNotification did.
    ListenableWorker.Result result = ListenableWorker.Result.success();

    Intrinsics.checkNotNullExpressionValue(result, "success()");

    return result;
  }
}
