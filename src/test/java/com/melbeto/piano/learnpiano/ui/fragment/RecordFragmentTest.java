/*
 * Robolectric tests of the saved-recordings list in MainActivity's navigation, reached from
 * Settings. Before building the activity, each test points ApiConfig.LOCAL_SERVER at port 1 on
 * this machine so the home screen's catalogue request fails instead of reaching a network, and
 * each test clears it at the end. The second test writes three empty files into the app's Record
 * folder and has ShadowMediaPlayer give every source a fixed length. It then plays one row,
 * deletes another above it and checks that the playing state follows the row to its new position.
 */
package com.melbeto.piano.learnpiano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.Touch;
import com.melbeto.piano.learnpiano.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentSettingBinding;
import app.databinding.FragmentRecordBinding;
import app.reminder.MiscUtils;
import network.ApiConfig;

// The records list reached from Settings (portrait): empty, it says so, and its back returns to Settings.
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    @Test
    public void fromSettingsAnEmptyListSaysSoAndBackReturns() throws Exception {
        MiscUtils.lastClickTime = 0;
        // The home screen asks this machine for the catalogue, where no server listens.
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.getNavController().navigate(R.id.action_fragment_home_to_fragment_setting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The nav host's primary navigation fragment is the fragment of its current destination,
        // here the settings screen.
        SettingFragment setting = (SettingFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        touch(((FragmentSettingBinding) setting.getBinding()).recordLayout);
        assertEquals(R.id.fragment_record, activity.getNavController().getCurrentDestination().getId());

        RecordFragment records = (RecordFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentRecordBinding binding = records.getBinding();
        assertEquals(View.VISIBLE, binding.noRecordText.getVisibility());
        // Held to portrait, the orientation in which this back takes MainActivity's navigation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation);
        touch(binding.backButton);
        assertEquals(R.id.fragment_setting, activity.getNavController().getCurrentDestination().getId());
        System.clearProperty(ApiConfig.LOCAL_SERVER);
    }

    @Test
    public void deletingARowAboveThePlayingOneKeepsItsNextTapAPause() throws Exception {
        MiscUtils.lastClickTime = 0;
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
        // The list is read from getFilesDir()/Record. lastModified comes to 3,000,000 ms for
        // Piano_0, 2,000,000 for Piano_1 and 1,000,000 for Piano_2.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Record");
        folder.mkdirs();
        for (int i = 0; i < 3; i++) {
            File record = new File(folder, "Piano_" + i + ".mp3");
            record.createNewFile();
            record.setLastModified(1_000_000L * (3 - i)); // newest first: Piano_0, Piano_1, Piano_2
        }
        // Every data source reports a length of 60000 ms and no preparation delay, so players
        // prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer as it is created; the first one is the player started by the
        // first play tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavController().navigate(R.id.action_fragment_home_to_fragment_setting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.getNavController().navigate(R.id.action_fragment_setting_to_fragment_record);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView list = activity.findViewById(R.id.rcv_fragment_record__list);

        // Row 2 holds Piano_2, and its play tap starts the player.
        touch(row(list, 2).findViewById(R.id.lnl_item_record__play));
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Opening row 0's menu, choosing delete and confirming removes Piano_0 from above the
        // playing row.
        touch(row(list, 0).findViewById(R.id.imb_item_record__more));
        touch(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txv_popup_record_more__delete));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm_delete__ok));

        // After the delete, Piano_2 moves from position 2 to 1. A tap there must pause the same
        // player and show Play, which shows the playing mark followed the row.
        View playing = row(list, 1);
        assertEquals("Piano_2.mp3", ((TextView) playing.findViewById(R.id.txv_item_record__name)).getText().toString());
        touch(playing.findViewById(R.id.lnl_item_record__play));
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals("Play", ((TextView) playing.findViewById(R.id.txv_item_record__play)).getText().toString());
        System.clearProperty(ApiConfig.LOCAL_SERVER);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the rows
        // used here must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // A finger's tap, past the click throttle.
    private static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Nothing runs after the tap, so the assertions that follow see only what the tap did at
        // once.
        Touch.tap(view);
    }
}
