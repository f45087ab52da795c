/*
 * Robolectric tests that walk TutorialActivity's navigation graph from its first screen to the
 * activity it starts next, on a first open and on later ones. Each test seeds Prefs before
 * building the activity, because first_open_app and premium_member are read as the activity starts
 * and decide where it lands. Time moves only when idle advances the paused main looper, which is
 * how the splash timers are made to fire or are passed. Results are read from the nav host's
 * current destination, the next started intent and Prefs.
 */
package com.melbeto.piano.learnpiano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.reminder.MiscUtils;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    @Before
    public void resetClickThrottle() {
        // lastClickTime is static and outlives a test, so without this an earlier test's tap could
        // count against the first tap here.
        MiscUtils.lastClickTime = 0;
    }

    @Test
    public void firstOpenGoesThroughLanguageTutorialAndSplashToThePiano() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Zero time runs only the tasks already due, which is enough for the nav host to settle on
        // its start destination; on a first open that is the language screen.
        idle(0);
        assertEquals(R.id.tut_fragment_language, destination(activity));

        RecyclerView languages = activity.findViewById(R.id.rcv_fragment_language__list);
        // Choosing the second row and confirming is expected to store "pt" and move on to the
        // tutorial; only rows already laid out have a holder here.
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(activity, R.id.btn_fragment_language__change);
        assertEquals("pt", Prefs.getString("language", ""));
        assertEquals(R.id.fragment_tutorial, destination(activity));

        // Two Next taps and then Get started lead from the tutorial to the splash, where on a
        // first open the sale view stays invisible.
        click(activity, R.id.btn_fragment_tutorial__next);
        click(activity, R.id.btn_fragment_tutorial__next);
        click(activity, R.id.btn_fragment_tutorial__getStarted);
        assertEquals(R.id.fragment_splash, destination(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fragment_splash__vipSale).getVisibility());

        // 2500 ms passes the splash's first-open timer. The timer then starts PianoActivity with
        // extra_first_open true, turns first_open_app to false and finishes the activity.
        idle(2500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PianoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_first_open", false));
        assertFalse(Prefs.getBoolean("first_open_app", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterOpenShowsTheSplashWhoseStartGoesHome() {
        // This is set before building, so the activity sees a later open.
        Prefs.putBoolean("first_open_app", false);
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        idle(0);
        assertEquals(R.id.fragment_splash, destination(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_splash__vipSale).getVisibility());

        click(activity, R.id.btn_fragment_splash__start);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterOpenOfAPremiumUserGoesHomeAfterTwoSeconds() {
        Prefs.putBoolean("first_open_app", false);
        Prefs.putBoolean("premium_member", true);
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Nothing has started at 1000 ms and MainActivity has started by 2500 ms, so the premium
        // delay lies between the two.
        idle(1000);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        idle(1500);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fragment_splash__vipSale).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPremiumUserLeavingBeforeTheTwoSecondsStaysLeft() {
        Prefs.putBoolean("first_open_app", false);
        Prefs.putBoolean("premium_member", true);
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        idle(1000);
        // Back and destroy come before the delay runs out; the later idle shows that no start
        // follows once the activity is gone.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle(1500);
        assertEquals(null, shadowOf(controller.get()).peekNextStartedActivity());
    }

    @Test
    public void firstOpenLeftByStartBeforeTheTimerStaysLeftAndCountsAsDone() {
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        TutorialActivity activity = controller.get();
        // first_open_app is still unset here, so navigating straight to the splash gives a
        // first-open splash without the language and tutorial steps.
        activity.navController.navigate(R.id.fragment_splash);
        click(activity, R.id.btn_fragment_splash__start);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The splash is left: its first-open timer does nothing.
        idle(2500);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        controller.pause().stop().destroy();

        // Prefs keep their values across activities within a test, so this second activity landing
        // on the splash shows that Start recorded the first open as done.
        TutorialActivity next = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        idle(0);
        assertEquals(R.id.fragment_splash, destination(next));
    }

    private static int destination(TutorialActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial__fragmentContainer);
        // getCurrentDestination is null until the host has a graph, which would throw here, so
        // callers idle first.
        return host.getNavController().getCurrentDestination().getId();
    }

    // Waits past the click throttle, clicks, and lets the main thread run.
    private static void click(TutorialActivity activity, int id) {
        idle(400);
        Touch.tap(activity.findViewById(id));
        idle(0);
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward by millis and runs every task due by then, so
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
