/*
 * Sets up process-wide services before any screen runs. In attachBaseContext it sets up
 * preferences and the locale. In onCreate it stores the static context, then starts consent, API
 * config, toasts, ads, remote config, the Adjust tracker and the daily reminder, in that order.
 * The static appContext is written in onCreate and can be read directly or through Companion, so a
 * read before onCreate sees null. Adjust session tracking relies on AdjustActivityCallbacks
 * passing on every activity pause and resume. WorkManager gets its configuration from this class
 * through Configuration.Provider.
 */
package com.melbeto.piano.learnpiano.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import app.ads.consent.ConsentManager;
import app.ads.consent.NativeAdLoader;
import app.reminder.LanguageHelper;

import bazooka.optimizeEcpm.openad.OpenAdEcpm;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.LogLevel;
import com.melbeto.piano.learnpiano.R;

import adsdk.AdsSdk;

import network.ApiConfig;

import startup.SdkInitializer;

import remoteconfig.RemoteConfigHelper;

import app.reminder.ReminderScheduler;

import androidx.work.Configuration;

import utils.Logger;
import utils.Prefs;
import toast.ToastUtils;

public final class GlobalApplication extends MultiDexApplication implements Configuration.Provider {

    // Holds the application context stored in onCreate.
    public static final class ContextHolder {
        public ContextHolder() {
        }

        public final Context getContext() {
            return GlobalApplication.appContext;
        }

        public final void setContext(Context context) {
            GlobalApplication.appContext = context;
        }
    }

    /**
     * Single shared holder. Its getter and setter read and write the static appContext field
     * below, so both ways of reaching the context see the same value.
     */
    public static final ContextHolder Companion = new ContextHolder();
    public static Context appContext;

    /**
     * Adjust calls this when an event is tracked successfully; it only writes the SDK's message to
     * the Logger under the AdjustTrackerUtils tag.
     */
    public static final void logEventSuccess(AdjustEventSuccess adjustEventSuccess) {
        Logger.log("AdjustTrackerUtils", "onFinishedEventTrackingSucceeded: " + adjustEventSuccess.message);
    }

    /**
     * Failure counterpart of logEventSuccess: it only logs the message and does not retry or keep
     * the event.
     */
    public static final void logEventFailure(AdjustEventFailure adjustEventFailure) {
        Logger.log("AdjustTrackerUtils", "onFinishedEventTrackingFailed: " + adjustEventFailure.message);
    }

    /**
     * Passes only pause and resume on to Adjust; the other lifecycle events are left empty on
     * purpose.
     */
    public static final class AdjustActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs before onCreate, so Prefs is ready for everything onCreate starts. It is given the
        // context as received, not the locale-wrapped one.
        Prefs.init(context);
        // The context returned by LanguageHelper becomes the base context, so resources looked up
        // through this application use the locale it applies.
        super.attachBaseContext(LanguageHelper.instance.applyLocale(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Companion.setContext(getApplicationContext());
        ConsentManager.instance.initConsentInformation(this);
        ApiConfig.init("https://apiserver.example/", false);
        ToastUtils.init(this);
        Logger.setEnabled(true);
        AdsSdk.init(this);
        AdsSdk.setTestMode(true);
        NativeAdLoader.instance.preload(this);
        SdkInitializer.init(this, false);
        OpenAdEcpm.getInstance().init(this);
        // The Adjust app token comes from the adjust_token string resource, and every event is
        // tagged for the production environment.
        String token = getResources().getString(R.string.adjust_token);
        String environment = "production";
        AdjustConfig adjustConfig = new AdjustConfig(this, token, environment);
        // SUPRESS is the Adjust SDK's own spelling of the level that turns its logging off.
        adjustConfig.setLogLevel(LogLevel.SUPRESS);
        adjustConfig.setSendInBackground(true);
        // Both tracking outcomes go only to the two static loggers above.
        adjustConfig.setOnEventTrackingSucceededListener(GlobalApplication::logEventSuccess);
        adjustConfig.setOnEventTrackingFailedListener(GlobalApplication::logEventFailure);
        Adjust.onCreate(adjustConfig);
        // Without these callbacks Adjust receives no onResume or onPause calls and cannot measure
        // sessions.
        registerActivityLifecycleCallbacks(new AdjustActivityCallbacks());
        RemoteConfigHelper.fetchConfig(false);
        // Sets the daily practice reminder; the work's KEEP policy leaves an existing one as it is.
        ReminderScheduler.INSTANCE.scheduleDailyReminder(this);
    }

    /**
     * WorkManager starts on first use with its default configuration.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
