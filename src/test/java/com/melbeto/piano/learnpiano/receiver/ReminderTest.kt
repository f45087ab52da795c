/*
 * Robolectric tests of the daily reminder. Application startup enqueues unique daily_notification
 * work. An AlarmReceiver broadcast posts notification 1001, whose tap opens TutorialActivity. On
 * an emulated device below Android 13, the receiver leaves three exact alarms, each due within a
 * day. The tests call AlarmReceiver.onReceive directly and read the results from Robolectric's
 * WorkManager, NotificationManager and AlarmManager shadows.
 */
package com.melbeto.piano.learnpiano.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.melbeto.piano.learnpiano.ui.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.util.ReflectionHelpers
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun theAppStartSetsTheDailyReminderWork() {
        val context = RuntimeEnvironment.getApplication()
        // The work must already exist from application startup; get waits up to ten seconds for
        // the query's future.
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("daily_notification").get(10, TimeUnit.SECONDS)
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
    }

    @Test
    fun theAlarmPostsTheReminderThatOpensTheTutorial() {
        val context = RuntimeEnvironment.getApplication()
        AlarmReceiver().onReceive(context, Intent(context, AlarmReceiver::class.java))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notification = shadowOf(manager).getNotification(1001)
        // Glide loads both images off the main thread, then posts on it.
        for (i in 0 until 100) {
            // Polls up to 100 rounds of 50 ms, about five seconds, and idles the main looper each
            // round so the posted work can run before the next look.
            if (notification != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            notification = shadowOf(manager).getNotification(1001)
        }
        assertNotNull(notification)
        // savedIntent is the Intent the PendingIntent was built from, so its component names the
        // activity a tap would open.
        val opened = shadowOf(notification!!.contentIntent).savedIntent
        assertEquals(TutorialActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun beforeAndroid13TheMorningAlarmLeavesTheDaysOtherAlarmsForToday() {
        val context = RuntimeEnvironment.getApplication()
        val day = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()
        // A zone where it is now 09:01, just after the morning alarm.
        val offset = Math.floorMod(TimeUnit.MINUTES.toMillis(9 * 60 + 1) - now % day + day / 2, day) - day / 2
        // SimpleTimeZone has no daylight saving, so the offset holds all day; the id string is
        // only a label.
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "09:01"))
        // Makes the shadow AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val sdk = Build.VERSION.SDK_INT
        // Pretends the device runs Android 12L so the receiver takes its pre-13 path. The finally
        // block restores the real SDK_INT even if onReceive throws, so later tests see the true
        // value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        try {
            AlarmReceiver().onReceive(context, Intent(context, AlarmReceiver::class.java))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // These are the alarms the shadow AlarmManager holds once the receiver has run.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(3, alarms.size)
        // The afternoon and 20:30 alarms come today, the 09:00 one tomorrow: all within a day.
        for (alarm in alarms) assertTrue(alarm.triggerAtMs - now < day)
    }
}
