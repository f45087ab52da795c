/*
 * Broadcast receiver that checks the context and intent for null and, when the intent has an
 * action, compares that action with the boot-completed action.
 */
package com.melbeto.piano.learnpiano.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class BootAlarmReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // These Kotlin intrinsics throw on a null argument before the action is read.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.getAction() != null) {
            // The boot check is evaluated but its result is not acted upon.
            Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED");
        }
    }
}
