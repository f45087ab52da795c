/*
 * Runs the daily reminder job for WorkManager. doWork runs off the main thread, asks
 * ReminderScheduler to post the notification using the context given at construction, and then
 * reports success, so the job is not retried.
 */
package com.melbeto.piano.learnpiano.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.reminder.ReminderScheduler;

/**
 * Worker that shows the daily reminder notification.
 */
public final class DailyNotificationWorkManager extends Worker {

  public final Context appContext;

  public DailyNotificationWorkManager(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
    this.appContext = context;
  }

  @Override
  public ListenableWorker.Result doWork() {
    ReminderScheduler.INSTANCE.showReminderNotification(this.appContext);

    return ListenableWorker.Result.success();
  }
}
