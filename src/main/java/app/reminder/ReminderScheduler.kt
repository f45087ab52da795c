/*
 * Schedules a daily practice reminder and posts its notification. scheduleDailyReminder picks the
 * path by API level: on Android 13 and above, one unique periodic WorkManager job whose first run
 * is at the next 09:00; below that, three one-shot exact alarms aimed at AlarmReceiver, at 09:00,
 * a random afternoon hour and 20:30. showReminderNotification loads two bitmaps with Glide, posts
 * the notification from inside the nested callbacks and then calls scheduleDailyReminder again,
 * which re-arms the exact alarms for their next times.
 */
package app.reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.receiver.AlarmReceiver
import com.melbeto.piano.learnpiano.ui.activity.TutorialActivity
import com.melbeto.piano.learnpiano.utils.DailyNotificationWorkManager
import utils.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Helper class to schedule daily reminder notification
 */
object ReminderScheduler {

    /**
     * Schedule a daily notification
     */
    fun scheduleDailyReminder(context: Context) {
        // Repeated calls do not pile up. The work is enqueued as unique with KEEP, and each alarm
        // reuses a fixed request code with FLAG_UPDATE_CURRENT, so setting it again replaces the
        // earlier alarm for that PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            scheduleWorkManager(context)
        } else {
            scheduleExactAlarms(context)
        }
    }

    private fun scheduleExactAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 the exact-alarm permission can be missing; in that case nothing is
            // scheduled and the method returns without any signal.
            if (!alarmManager.canScheduleExactAlarms()) {
                return
            }
        }

        val scheduleTimes = ArrayList<String>()
        scheduleTimes.add("09:00")
        // nextInt(4) yields 0 to 3, so the slot is one of "14:00", "15:00", "16:00" or "17:00"; a
        // draw of 2 gives "16:00".
        scheduleTimes.add("${Random().nextInt(4) + 14}:00") // Random time between 14:00 - 17:00
        scheduleTimes.add("20:30")


        // The index picks both the time and the request code (4, 5, 6). The intents are otherwise
        // equal, so a shared code would make later slots overwrite earlier ones.
        for (i in scheduleTimes.indices) {
            // Only the hour and minute of the returned Calendar are used below; its date is
            // ignored.
            val calendar = parseTime(scheduleTimes[i])
            val intent = Intent(context, AlarmReceiver::class.java)
            // From API 31 every PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
            // there.
            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

            val pendingIntent: PendingIntent
            when (i) {
                0 -> {
                    pendingIntent = PendingIntent.getBroadcast(context, 4, intent, flags)
                }

                1 -> {
                    pendingIntent = PendingIntent.getBroadcast(context, 5, intent, flags)
                }

                else -> {
                    pendingIntent = PendingIntent.getBroadcast(context, 6, intent, flags)
                }
            }

            // A time still ahead today fires today; one already passed fires tomorrow: at 10:00,
            // the 09:00 alarm is set for 09:00 the next day.
            val alarmTime = Calendar.getInstance()
            alarmTime.timeInMillis = System.currentTimeMillis()
            alarmTime[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY]
            alarmTime[Calendar.MINUTE] = calendar[Calendar.MINUTE]
            alarmTime[Calendar.SECOND] = 0

            // Schedule for the following day once today's time has passed; the afternoon slot,
            // whose hour is drawn anew each time, once its window (from 14:00) has begun
            if (alarmTime.timeInMillis <= System.currentTimeMillis() ||
                i == 1 && Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= 14) {
                // Worked example: at 15:30 with a drawn "17:00", the afternoon slot still moves to
                // 17:00 tomorrow because the hour is at least 14. At 13:00 with "14:00" it stays
                // today.
                alarmTime.add(Calendar.DAY_OF_YEAR, 1)
            }

            // setExactAndAllowWhileIdle (API 23+) lets the alarm fire during Doze; older versions
            // only have setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmTime.timeInMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis, pendingIntent)
            }
        }

    }

    /**
     * Computes the delay to the next 09:00 on the device clock and enqueues a one-day periodic job
     * that runs DailyNotificationWorkManager.
     */
    private fun scheduleWorkManager(context: Context) {
        val now = System.currentTimeMillis()


        // Get current time in milliseconds
        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = now

        // Set the target time to 9:00 AM
        val targetTime = Calendar.getInstance()
        targetTime[Calendar.HOUR_OF_DAY] = 9
        targetTime[Calendar.MINUTE] = 0
        targetTime[Calendar.SECOND] = 0

        // Calculate the initial delay
        if (currentTime.after(targetTime)) {
            // The comparison keeps today's 09:00 only while it is still ahead of now.
            targetTime.add(Calendar.DAY_OF_MONTH, 1) // Set target to next day if 9:00 AM already passed
        }

        // Worked example: called at 10:15:00, the target is 09:00 tomorrow, so the delay is 22 h
        // 45 min = 81,900,000 ms.
        val initialDelay = targetTime.timeInMillis - now

        // Both settings explicitly lift the network and battery requirements, so neither
        // connectivity nor a low battery holds the job back.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresBatteryNotLow(false)
            .build()



        // Periodic work runs once per one-day interval, but WorkManager may shift each run within
        // that period, so the hour is not exact after the first run.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            DailyNotificationWorkManager::class.java,
            1,
            TimeUnit.DAYS
        )
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // With KEEP, an existing "daily_notification" job wins. This request and its newly
        // computed initial delay are dropped, so the original schedule stays.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "daily_notification",
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest
            )
    }

    /**
     * Prepares text, channel and tap intent synchronously, then finishes the notification
     * asynchronously. notify is reached only from the second Glide onResourceReady, after both
     * bitmaps have loaded.
     */
    fun showReminderNotification(context: Context) {
        val title: String = context.getResources().getString(R.string.become_a_piano_master)
        val msg: String =
            context.getResources().getString(R.string.just_10_minutes_a_day_can_help_you_play_amazing_music_open_the_app_and_start_practicing_now)

        val notificationManager: NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        val channelId: String = context.getResources()
            .getString(R.string.default_notification_channel_id)
        // Channels are required from API 26; creating a channel whose id already exists does not
        // make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel = NotificationChannel(
                channelId,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationIntent: Intent = Intent(context, TutorialActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing TutorialActivity in the task is brought
        // forward and reused rather than stacked again.
        notificationIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        Logger.d("AlarmUtils", "alarm notify")
        val pendingNotificationIntent: PendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )


        // Load the large icon first, then the big picture, before posting the notification
        Glide.with(context)
            .asBitmap()
            .load(R.drawable.ic_launcher)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The builder is captured by the inner target and is completed there with the
                    // big picture before it is built.
                    val builder =
                        NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.drawable.ic_notify_small)
                            .setLargeIcon(resource)
                            .setColor(
                                context.resources.getColor
                                    (R.color.white)
                            )
                            .setContentTitle(title)
                            .setContentText(msg)
                            .setContentIntent(pendingNotificationIntent)
                            .setDefaults(NotificationCompat.DEFAULT_SOUND)
                            .setAutoCancel(true)

                    Glide.with(context)
                        .asBitmap()
                        .load(R.drawable.img_unlock_theme)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {

                                val bigPicture = NotificationCompat.BigPictureStyle()
                                bigPicture.bigPicture(resource)
                                builder.setStyle(bigPicture)
                                val notification = builder.build()
                                // The fixed id 1001 means a new reminder replaces one that is
                                // still showing rather than adding another.
                                notificationManager.notify(1001, notification)



                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // This runs right away, before the Glide callbacks post the notification.
        scheduleDailyReminder(context)

    }

    /**
     * On a ParseException the error is only printed, and the Calendar comes back at the current
     * time of day with seconds unchanged.
     */
    fun parseTime(time: String?): Calendar {
        val calendar = Calendar.getInstance()
        try {
            val df = SimpleDateFormat("HH:mm", Locale.getDefault())
            val value = df.parse(time)
            // The deprecated Date getters read in the default time zone, the same zone the
            // formatter parsed in, so "20:30" yields 20 and 30.
            calendar[Calendar.HOUR_OF_DAY] = value.hours
            calendar[Calendar.MINUTE] = value.minutes
            calendar[Calendar.SECOND] = 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar
    }
}
