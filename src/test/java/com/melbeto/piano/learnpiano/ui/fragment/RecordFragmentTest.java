package com.melbeto.piano.learnpiano.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.Touch;
import com.melbeto.piano.learnpiano.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.GridLayoutBaseBinding;
import app.databinding.RecyclerBindingBase;
import app.reminder.MiscUtils;
import network.ApiConfig;

// The records list reached from Settings (portrait): empty, it says so, and its back returns to Settings.
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void fromSettingsAnEmptyListSaysSoAndBackReturns() {
        MiscUtils.lastClickTime = 0;
        // The home screen asks this machine for the catalogue, where no server listens.
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.getNavController().navigate(R.id.action_fragment_home_to_fragment_setting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        SettingFragment setting = (SettingFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Touch.tap(((GridLayoutBaseBinding) setting.getBinding()).seventhLayout);
        assertEquals(R.id.fragment_record, activity.getNavController().getCurrentDestination().getId());

        RecordFragment records = (RecordFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerBindingBase binding = records.getBinding();
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        tap(binding.backButton);
        assertEquals(R.id.fragment_setting, activity.getNavController().getCurrentDestination().getId());
        System.clearProperty(ApiConfig.LOCAL_SERVER);
    }
}
