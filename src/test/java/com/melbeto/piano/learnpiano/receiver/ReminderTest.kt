package com.melbeto.piano.learnpiano.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.melbeto.piano.learnpiano.ui.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun theAppStartSetsTheDailyReminderWork() {
        val context = RuntimeEnvironment.getApplication()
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
            if (notification != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            notification = shadowOf(manager).getNotification(1001)
        }
        assertNotNull(notification)
        val opened = shadowOf(notification!!.contentIntent).savedIntent
        assertEquals(TutorialActivity::class.java.name, opened.component!!.className)
    }
}
