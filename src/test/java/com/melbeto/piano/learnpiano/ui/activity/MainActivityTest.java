/*
 * Runs the home screen against a catalogue HTTP server started on a free port for each test; a
 * system property points the app's API base at it. Setup waits until the first category tab
 * exists. Each test then taps through views with click() and checks started intents, saved
 * preferences and downloaded files. lessons() finds the lesson list inside whichever ViewPager2
 * page is showing, so tests that switch tabs or return to home query it again. After each test the
 * server stops and the property is pointed at a loopback port where nothing listens.
 */
package com.melbeto.piano.learnpiano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.Touch;
import com.melbeto.piano.learnpiano.model.PianoMusicModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.reminder.FileStorage;
import app.reminder.MiscUtils;
import network.ApiConfig;
import server.CatalogueServer;
import utils.Prefs;

/** The home screen on the catalogue served by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void startHome() throws Exception {
        // Port 0 lets the OS choose a free port. The data folder is resolved relative to the
        // test's working directory.
        server = CatalogueServer.start(0, new File("../stubs/server/data"));
        // The real port is read back from the bound address, so the base URL matches whatever port
        // was chosen.
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // lastClickTime is static and outlives a test, so it is zeroed to keep the first tap from
        // being throttled.
        MiscUtils.lastClickTime = 0;
        // Storage is set up before the activity is built, so the screen starts with its lesson
        // files in place.
        FileStorage.instance.initStorage(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tlGroup);
        // Waits up to 1500 × 20 ms, about 30 seconds of both real and looper time, for the
        // catalogue to arrive and the first tab to be added.
        for (int i = 0; i < 1500 && tabs.getTabAt(0) == null; i++) idle(20);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Port 1 on loopback has no listener, so later tests in the same JVM cannot reach a stale
        // server.
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
    }

    @Test
    public void listsTheCategoriesAsTabsAndPages() {
        TabLayout tabs = activity.findViewById(R.id.tlGroup);
        ViewPager2 pager = activity.findViewById(R.id.vpg_fragment_home__categoryPager);
        // The catalogue has three categories: tab 2 exists and tab 3 does not. The first page
        // lists one lesson.
        assertNotNull(tabs.getTabAt(2));
        assertEquals(null, tabs.getTabAt(3));
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, lessons().getAdapter().getItemCount());
    }

    @Test
    public void aDownloadedLessonOpensInThePiano() {
        // The first lesson of the first tab is already on disk, so the tap starts the piano at
        // once with no download.
        click(lessons().findViewHolderForAdapterPosition(0).itemView);
        PianoMusicModel music = (PianoMusicModel) startedPiano().getSerializableExtra("extra_piano_music");
        assertEquals("Happy Birthday", music.getName());
    }

    @Test
    public void aLessonNotYetDownloadedDownloadsThenOpens() {
        // Tab 1 holds a lesson not yet on disk. The extra idle lets the pager settle on that page
        // before lessons() reads it.
        tapTab(1);
        idle(100);
        click(lessons().findViewHolderForAdapterPosition(0).itemView);
        Intent piano = null;
        // Polls until the download completes and the piano is started. peekNextStartedActivity
        // leaves the intent in place.
        for (int i = 0; i < 1500 && piano == null; i++) {
            idle(20);
            piano = shadowOf(activity).peekNextStartedActivity();
        }
        assertNotNull(piano);
        assertEquals("twinkle_twinkle.json", ((PianoMusicModel) piano.getSerializableExtra("extra_piano_music")).getFileName());
        assertTrue(new File(activity.getFilesDir(), "Category/kids/twinkle_twinkle.json").isFile());
    }

    @Test
    public void aPremiumLessonUnlocksThroughTheRewardedAdThenDownloads() {
        tapTab(2);
        idle(100);
        click(lessons().findViewHolderForAdapterPosition(0).itemView);
        Dialog unlock = ShadowDialog.getLatestDialog();
        // Tapping a premium lesson brings up the unlock dialog, and watching the ad there is what
        // leads to the download.
        click(unlock.findViewById(R.id.btn_dialog_unlock_playlist__watchAd));
        Intent piano = null;
        for (int i = 0; i < 1500 && piano == null; i++) {
            idle(20);
            piano = shadowOf(activity).peekNextStartedActivity();
        }
        assertNotNull(piano);
        assertTrue(new File(activity.getFilesDir(), "Category/classic/ode_to_joy.json").isFile());
    }

    @Test
    public void theHeartKeepsAFavouriteThatTheFavouriteScreenListsAndRemoves() {
        click(lessons().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imb_item_playlist_home__favorite));
        // Favourites are kept as a JSON string in prefs under favorites_list_v2, with "[]" meaning
        // none.
        assertTrue(Prefs.getString("favorites_list_v2", "[]").contains("happy_birthday.json"));

        click(activity.findViewById(R.id.imv_fragment_home__favorite));
        RecyclerView favorites = activity.findViewById(R.id.rcv_fragment_favorite__list);
        assertEquals(1, favorites.getAdapter().getItemCount());
        // Tapping the heart inside the favourites list removes the entry, leaving the empty JSON
        // array.
        click(favorites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imb_item_playlist_home__favorite));
        assertEquals("[]", Prefs.getString("favorites_list_v2", "[]"));

        // Back on home the card's heart is off, and one tap keeps the lesson again.
        click(activity.findViewById(R.id.imb_fragment_favorite__back));
        // The heart is looked up afresh through lessons() after going back, rather than reused
        // from before.
        android.view.View heart = lessons().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imb_item_playlist_home__favorite);
        assertFalse(heart.isSelected());
        click(heart);
        assertTrue(Prefs.getString("favorites_list_v2", "[]").contains("happy_birthday.json"));
    }

    @Test
    public void aLanguageChosenFromSettingsRestartsHome() {
        Prefs.putBoolean("first_open_app", false);
        click(activity.findViewById(R.id.imv_fragment_home__setting));
        click(activity.findViewById(R.id.rll_fragment_setting__language));
        RecyclerView languages = activity.findViewById(R.id.rcv_fragment_language__list);
        // Position 1 in the language list picks Portuguese, saved as "pt" as asserted below.
        click(languages.findViewHolderForAdapterPosition(1).itemView);
        click(activity.findViewById(R.id.btn_fragment_language__change));
        idle(300);
        assertEquals("pt", Prefs.getString("language", ""));
        // Changing the language starts a new MainActivity and finishes the current one.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeAsksThenExits() {
        // Back on home shows an exit dialog first. idle(0) runs the posted work so the dialog
        // exists before its button is looked up.
        activity.onBackPressed();
        idle(0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_exit__exit));
        assertTrue(activity.isFinishing());
    }

    // The lesson list of the page on screen.
    private RecyclerView lessons() {
        ViewPager2 pager = activity.findViewById(R.id.vpg_fragment_home__categoryPager);
        // A ViewPager2's first child is its internal RecyclerView, so page view holders are found
        // by the current item index. The idle beforehand lets any pending layout run.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        idle(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.rcv_fragment_category__list);
    }

    private Intent startedPiano() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PianoActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(android.view.View view) {
        // Idling 400 ms first clears the click throttle window. Idling after the tap runs the work
        // the click handler posted.
        idle(400);
        Touch.tap(view);
        idle(0);
    }

    private void tapTab(int index) {
        TabLayout tabs = activity.findViewById(R.id.tlGroup);
        // A TabLayout's first child is the strip holding the tab views, so the index picks the tab
        // view itself.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    // Waits in real time too, since the catalogue and the downloads arrive from the server's threads.
    private static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Sleeping and then calling idleFor moves the looper clock by the same amount. Work
        // delayed within that span runs, and background results have had real time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
