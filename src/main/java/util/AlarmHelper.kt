/*
 * Entry point for a fired reminder alarm; it passes the context straight on to
 * ReminderScheduler.showReminderNotification.
 */
package util

import android.content.Context
import app.reminder.ReminderScheduler

/**
 * Handles a reminder alarm: shows the reminder notification, which also sets the alarms again.
 */
object AlarmHelper {

    fun handleAlarm(context: Context) {
        ReminderScheduler.showReminderNotification(context)
    }
}
