/*
 * Passes every received broadcast to AlarmHelper.handleAlarm with the context and ignores the
 * intent.
 */
package com.melbeto.piano.learnpiano.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import util.AlarmHelper

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AlarmHelper.handleAlarm(context)
    }
}
