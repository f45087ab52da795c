package com.melbeto.piano.learnpiano.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.reminder.ReminderScheduler;

import i9.s_2;

/**
 * Worker that shows the daily reminder notification.
 */
public final class DailyNotificationWorkManager extends Worker {

  /**
   * Kept so doWork can pass a context to the reminder scheduler.
   */
  public final Context appContext;

  public DailyNotificationWorkManager(Context context, WorkerParameters workerParams) {
    s_2.g(context, "context");

    s_2.g(workerParams, "params");

    super(context, workerParams);
    this.appContext = context;
  }

  @Override
  public ListenableWorker.Result doWork() {
    // doWork runs on a WorkManager background thread.
    ReminderScheduler scheduler = ReminderScheduler.INSTANCE;

    scheduler.showReminderNotification(this.appContext);

    // This result is returned whatever showReminderNotification did.
    ListenableWorker.Result result = ListenableWorker.Result.c();

    s_2.f(result, "success()");

    return result;
  }
}
