/*
 * Opens the piano screen in a 640×360 dp landscape configuration and drives it through taps,
 * EventBus posts and direct method calls. The tests check played samples, button icons, saved
 * preferences, shown fragments, files and started intents. setUp copies the default lessons,
 * points the catalogue at a dead address and zeroes both click throttles. open() keeps the
 * controller so that tearDown can destroy the activity. Time mostly advances on the main looper's
 * clock through idle and idleMillis; real sleeps are used only where work runs on other threads.
 * Some tests replace framework parts: a media-store provider, ShadowMediaPlayer media info, or a
 * lowered SDK_INT.
 */
package com.melbeto.piano.learnpiano.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.Touch;
import com.melbeto.piano.learnpiano.model.EventBusModel;
import com.melbeto.piano.learnpiano.model.PianoMusicModel;
import com.melbeto.piano.learnpiano.model.ThemeModel;
import com.melbeto.piano.learnpiano.ui.fragment.PlaylistFragment;
import com.melbeto.piano.learnpiano.ui.fragment.RecordFragment;
import com.melbeto.piano.learnpiano.ui.fragment.ThemeFragment;
import com.oblabex.pianoview.entity.PianoTheme;
import com.oblabex.pianoview.view.PianoView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.time.Duration;

import app.databinding.ActivityPianoBinding;
import app.databinding.FragmentThemeBinding;
import app.databinding.FragmentRecordBinding;
import app.media.DebounceGate;
import app.reminder.FileStorage;
import app.reminder.MiscUtils;
import constants.PermissionNames;
import network.ApiConfig;
import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class PianoActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The launcher copies the default lessons before any screen opens.
        FileStorage.instance.initStorage(app);
        // The lesson catalogue is asked of this machine, where no server listens: the saved one is used.
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
        // The click throttles keep the last click time across tests.
        DebounceGate.lastClickTime = 0;
        MiscUtils.lastClickTime = 0;
    }

    // Taps as a user does, after the 300 ms the click throttles ask for.
    private static void tap(View view) {
        // Idling 400 ms also runs whatever the previous tap posted before the next tap lands.
        idleMillis(400);
        Touch.tap(view);
    }

    private static void idleMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Holds the current screen's controller so tearDown, or a test, can drive it to destroy. Null
     * means there is nothing left to tear down.
     */
    private ActivityController<PianoActivity> controller;

    private PianoActivity open(Intent intent) {
        controller = Robolectric.buildActivity(PianoActivity.class, intent).setup();
        return controller.get();
    }

    // Stops the screen, so its fragments leave the app-wide EventBus before the next test.
    @After
    public void tearDown() {
        // The lifecycle is driven through pause, stop and destroy in order, as the system would
        // do.
        if (controller != null) controller.pause().stop().destroy();
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
    }

    private PianoActivity open() {
        return open(new Intent(app, PianoActivity.class));
    }

    /**
     * idle takes seconds, while idleMillis takes milliseconds.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int iconOf(ImageButton button) {
        // getCreatedFromResId gives the resource id the drawable was inflated from, so icons are
        // compared by resource id.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void touchingAKeyPlaysItsSample() {
        PianoView piano = open().getBinding().pianoView;
        // scroll(0) puts the keyboard at its left end, so the first white key starts at the view's
        // left edge.
        piano.scroll(0);
        // White keys are a quarter of the height wide: a finger low on the first one, A0, plays w00.
        int[] at = new int[2];
        piano.getLocationInWindow(at);
        // With height h, x = h/8 is half of an h/4 key width, the middle of the first key. y =
        // 0.9h is near the key's bottom. The event goes to the root view so normal hit-testing
        // routes it to the piano.
        piano.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                at[0] + piano.getHeight() / 8f, at[1] + piano.getHeight() * 0.9f, 0));
        // soundPool is a private field read by reflection. Its shadow records which resource ids
        // were played.
        SoundPool pool = ReflectionHelpers.getField(piano, "soundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(com.oblabex.pianoview.R.raw.w00));
    }

    @Test
    public void autoPlaysTheDefaultLessonToItsEnd() {
        ActivityPianoBinding binding = open().getBinding();
        assertEquals("Happy Birthday", binding.playNameText.getText().toString());

        // While the lesson plays, the button shows the pause icon. After 120 seconds of looper
        // time the lesson has ended and the play icon is back.
        tap(binding.playButton);
        assertEquals(R.drawable.ic_pause_template, iconOf(binding.playButton));
        idle(120);
        assertEquals(R.drawable.ic_play_template, iconOf(binding.playButton));
    }

    @Test
    public void speedPopupStoresTheSpeedInPercent() {
        ActivityPianoBinding binding = open().getBinding();
        tap(binding.speedText);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        SeekBar seekBar = findSeekBar(popup.getContentView());

        // The listener is called directly with fromUser true, then stop-tracking, in the order a
        // drag produces them. Progress 100 is stored as 150 in speed_play, whose default is 100.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        seekBar.setProgress(100);
        listener.onProgressChanged(seekBar, 100, true);
        listener.onStopTrackingTouch(seekBar);
        assertEquals(150, Prefs.getInt("speed_play", 100));
    }

    /**
     * Searches the view tree depth-first and returns the first SeekBar found, or null when there
     * is none.
     */
    private static SeekBar findSeekBar(View view) {
        if (view instanceof SeekBar) return (SeekBar) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SeekBar found = findSeekBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void menuTogglesShowNotes() {
        ActivityPianoBinding binding = open().getBinding();
        tap(binding.settingButton);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.txv_popup_piano_menu__showNotes));
        // show_note defaults to true here, so one tap of the menu item stores false.
        assertFalse(Prefs.getBoolean("show_note", true));
    }

    @Test
    public void aLessonPickedInThePlaylistReplacesTheCurrentOne() {
        PianoActivity activity = open();
        ActivityPianoBinding binding = activity.getBinding();
        // Tapping the lesson name opens the playlist fragment in the container. idle(1) lets the
        // fragment transaction commit.
        tap(binding.playNameText);
        idle(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId()) instanceof PlaylistFragment);

        // A lesson whose file is gone keeps the current one.
        PianoMusicModel gone = new PianoMusicModel();
        gone.setName("Gone");
        gone.setCategoryName("hot");
        gone.setFileName("gone.json");
        // A pick is posted on the default bus, the same way the playlist reports one.
        EventBus.getDefault().post(new EventBusModel(EventBusModel.ON_OPEN_PIANO_MUSIC, gone));
        idle(1);
        assertEquals("Happy Birthday", binding.playNameText.getText().toString());
        tap(binding.playNameText);
        idle(1);

        PianoMusicModel lesson = new PianoMusicModel();
        lesson.setName("Birthday again");
        lesson.setCategoryName("hot");
        lesson.setFileName("happy_birthday.json");
        // happy_birthday.json exists under hot after initStorage, so this lesson loads and its
        // given name replaces the title.
        EventBus.getDefault().post(new EventBusModel(EventBusModel.ON_OPEN_PIANO_MUSIC, lesson));
        idle(1);
        assertEquals("Birthday again", binding.playNameText.getText().toString());
    }

    @Test
    public void aLockedThemeUnlocksThroughTheRewardedAd() {
        PianoActivity activity = open();
        ActivityPianoBinding binding = activity.getBinding();
        tap(binding.themeText);
        idle(1);
        ThemeFragment themes = (ThemeFragment) activity.getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        FragmentThemeBinding themeBinding = themes.getBinding();
        // Page 1 of the theme pager is a locked theme, so apply brings up the unlock dialog.
        themeBinding.themeList.setCurrentItem(1, false);
        tap(themeBinding.applyButton);

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_unlock_theme__watchAd));
        // Three seconds of looper time let the reward flow finish and store the theme name.
        idle(3);
        assertEquals("FIRE", Prefs.getString("theme", ""));
    }

    @Test
    public void aThemeListSavedByAnEarlierBuildTakesThisBuildsPicturesAndKeepsItsUnlocks() {
        // An earlier build saved its own resource ids, which here name other pictures.
        Prefs.putString("theme_list", new Gson().toJson(Arrays.asList(
                new ThemeModel(R.drawable.img_theme_pink, PianoTheme.SIMPLE, false, true),
                new ThemeModel(R.drawable.img_theme_water, PianoTheme.FIRE, true, true))));
        PianoActivity activity = open();
        ActivityPianoBinding binding = activity.getBinding();
        tap(binding.themeText);
        idle(1);
        ThemeFragment themes = (ThemeFragment) activity.getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        themes.getBinding().themeList.setCurrentItem(1, false);
        tap(themes.getBinding().applyButton);
        assertEquals("FIRE", Prefs.getString("theme", ""));
        ThemeModel[] saved = new Gson().fromJson(Prefs.getString("theme_list", ""), ThemeModel[].class);
        // The two saved entries come back as this build's full list of at least five themes, with
        // each picture id replaced: entry 1 gets the fire picture and entry 4 the pink one. Apply
        // stored FIRE with no ad dialog tapped, so its saved unlock was kept.
        assertEquals(R.drawable.img_theme_fire, saved[1].getImageResource());
        assertEquals(R.drawable.img_theme_pink, saved[4].getImageResource());
    }

    @Test
    public void aRecordingInTheListDeletesAfterConfirmation() throws Exception {
        // An empty file is enough, because the list only needs the recording to exist.
        File record = new File(app.getFilesDir(), "Record/Piano_1.mp3");
        record.getParentFile().mkdirs();
        record.createNewFile();
        PianoActivity activity = open();
        ActivityPianoBinding binding = activity.getBinding();
        tap(binding.settingButton);
        tap(shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txv_popup_piano_menu__record));
        idle(1);
        RecordFragment records = (RecordFragment) activity.getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        FragmentRecordBinding list = records.getBinding();
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());

        RecyclerView.ViewHolder row = list.recyclerView.findViewHolderForAdapterPosition(0);
        tap(row.itemView.findViewById(R.id.imb_item_record__more));
        tap(shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txv_popup_record_more__delete));
        // The file is removed only after the confirm dialog's OK. The list then shows its
        // no-record text.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm_delete__ok));

        assertFalse(record.exists());
        assertEquals(View.VISIBLE, list.noRecordText.getVisibility());
    }

    @Test
    public void belowAndroidQTheButtonRecordsWithMediaRecorder() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PianoActivity activity = open();
        ActivityPianoBinding binding = activity.getBinding();
        // The real SDK level is saved and put back in finally, so later tests see it even if an
        // assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        // The level is lowered only after open(), so setup runs at the real level and only the
        // record taps see P.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            tap(binding.recordButton);
            assertTrue(binding.recordButton.isRecording());
            // MPEG-4 AAC takes the 44.1 kHz stereo settings.
            assertEquals(MediaRecorder.AudioEncoder.AAC, shadowOf((MediaRecorder) binding.recordButton.recorderLazy.getValue()).getAudioEncoder());
            tap(binding.recordButton);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertFalse(binding.recordButton.isRecording());
        assertEquals(app.getString(R.string.recording_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingOnFirstOpenGoesToTheHomeScreen() {
        // With extra_first_open set, leaving the screen starts home and finishes this screen.
        PianoActivity activity = open(new Intent(app, PianoActivity.class).putExtra("extra_first_open", true));
        activity.onBackPressed();
        idle(1);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void learningFeedsTheLessonPhraseByPhraseUntilItEnds() {
        PianoActivity activity = open();
        ActivityPianoBinding binding = activity.getBinding();
        binding.learnSwitch.setChecked(true);
        assertTrue(binding.learnSwitch.isChecked());

        // Every note of Happy Birthday (25) has a break after it, so each is its own phrase; the
        // piano reports each one played.
        for (int phrase = 1; phrase < 25; phrase++) {
            // Calls 1 to 24 each end one phrase and leave learning on. The 25th call, below, ends
            // the lesson and turns the switch off.
            activity.onPianoLearnFinish();
            assertTrue(binding.learnSwitch.isChecked());
        }
        activity.onPianoLearnFinish();
        assertFalse(binding.learnSwitch.isChecked());
    }

    @Test
    public void learningALessonThatEndsOnAChordEndsAfterIt() throws Exception {
        File chord = new File(FileStorage.getFilesDirPath(app) + "/Category/hot/chord.json");
        // Both notes have a break of 0, so they form one phrase, a chord, and a single finish call
        // ends learning.
        java.nio.file.Files.writeString(chord.toPath(), "[{\"type\": \"WHITE\", \"group\": 3, \"position\": 0, \"currentBreakTime\": 0},"
                + " {\"type\": \"WHITE\", \"group\": 3, \"position\": 2, \"currentBreakTime\": 0}]");
        PianoMusicModel lesson = new PianoMusicModel();
        lesson.setCategoryName("hot");
        lesson.setFileName("chord.json");
        // The lesson travels in extra_piano_music. Its category and file name resolve to
        // Category/hot/chord.json.
        PianoActivity activity = open(new Intent(app, PianoActivity.class).putExtra("extra_piano_music", lesson));
        ActivityPianoBinding binding = activity.getBinding();
        binding.learnSwitch.setChecked(true);
        assertTrue(binding.learnSwitch.isChecked());
        activity.onPianoLearnFinish();
        assertFalse(binding.learnSwitch.isChecked());
    }

    @Test
    public void anImportedTrackPlaysOverThePiano() throws Exception {
        File song = new File(app.getFilesDir(), "song.mp3");
        song.createNewFile();
        // The cursor carries the media-store columns the audio chooser reads. DATA points at an
        // existing empty file.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM_ID});
        rows.addRow(new Object[]{1L, song.getAbsolutePath(), "Song", 60000L, "Artist", 2L});
        // Registering under the "media" authority makes MediaStore queries through the content
        // resolver return these rows.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreRows(rows));
        // The MediaInfo gives a duration of 60000 ms and a preparation delay of 0, so the player
        // can prepare this empty file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(app).grantPermissions(PermissionNames.storagePermissions());
        PianoActivity activity = open();
        ActivityPianoBinding binding = activity.getBinding();

        tap(binding.addMusicText);
        idle(1);
        RecyclerView list = activity.findViewById(R.id.rcv_fragment_choose_audio__list);
        // The adapter appears only after a background load, so this polls up to 200 × 20 ms of
        // real and looper time.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            idleMillis(20);
        }
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lnl_item_music__import));
        idle(1);

        assertEquals(View.VISIBLE, binding.audioControl.getVisibility());
        tap(binding.audioControl.findViewById(R.id.imb_audio_controller__play));
        assertEquals(R.drawable.ic_pause_audio, iconOf(binding.audioControl.findViewById(R.id.imb_audio_controller__play)));

        // Leaving the screen releases the track's player.
        kotlin.Lazy<?> player = ReflectionHelpers.getField(binding.audioControl, "mediaPlayerLazy");
        controller.pause().stop().destroy();
        // Clearing the controller stops tearDown from destroying the screen a second time.
        controller = null;
        // END is the state a ShadowMediaPlayer reaches after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) player.getValue()).getState());
    }

    // The device's media store, holding the given rows.
    private static final class MediaStoreRows extends ContentProvider {
        private final Cursor rows;

        MediaStoreRows(Cursor rows) {
            this.rows = rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aRecordingSharesThroughTheFileProvider() throws Exception {
        File record = new File(app.getFilesDir(), "Record/Piano_2.mp3");
        record.getParentFile().mkdirs();
        record.createNewFile();
        PianoActivity activity = open();
        // The record list is opened directly, without going through the menu.
        activity.onOpenRecord();
        idle(1);
        RecyclerView list = activity.findViewById(R.id.rcv_fragment_record__list);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imb_item_record__more));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.txv_popup_record_more__share));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a content URI from the app's FileProvider authority, whose record
        // path maps to the Record folder.
        assertEquals("content://com.melbeto.piano.learnpiano.fileprovider/record/Piano_2.mp3",
                String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void theKeyboardMovesAndGoesFullSize() {
        ActivityPianoBinding binding = open().getBinding();
        // next moves the keyboard to the far right (progress 100), backward steps it back below
        // 100, and prev returns it to 0.
        tap(binding.nextButton);
        assertEquals(100, binding.seekBar.getProgress());
        tap(binding.backwardButton);
        assertTrue(binding.seekBar.getProgress() < 100);
        tap(binding.prevButton);
        assertEquals(0, binding.seekBar.getProgress());

        // Full size hides the auto-play bar, and a second tap shows it again.
        tap(binding.fullSizeButton);
        assertEquals(View.GONE, binding.autoPlayContainer.getVisibility());
        tap(binding.fullSizeButton);
        assertEquals(View.VISIBLE, binding.autoPlayContainer.getVisibility());
    }
}
