/*
 * Robolectric tests of app state held in Prefs and in static helpers: the premium flag, the chosen
 * language and the click throttle. setUp re-runs Prefs.init on the fresh test application before
 * each test, so PremiumStatus and LanguageHelper read the same store the test writes.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.melbeto.piano.learnpiano.model.LanguageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedStateTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Prefs.init(context);
    }

    @Test
    public void premiumFlagStoredThroughPrefsMakesPremiumMember() {
        assertFalse(PremiumStatus.instance.isPremiumMember());
        // PremiumStatus reads premium_member when asked, so a write after startup changes its
        // answer at once.
        Prefs.putBoolean("premium_member", true);
        assertTrue(PremiumStatus.instance.isPremiumMember());
    }

    @Test
    public void storedLanguageIsTheOneMarkedAndApplied() {
        // An empty stored code falls back to en.
        Prefs.putString("language", "");
        assertEquals("en", LanguageHelper.getCurrentLanguageCode());

        Prefs.putString("language", "fr");
        // Only the entry whose code matches the stored one may report selected; every other entry
        // must report not selected.
        for (LanguageModel model : LanguageHelper.getLanguages()) {
            assertEquals(model.getLanguageCode().equals("fr"), model.isSelected());
        }
        // applyLocale returns a context whose first configured locale is the stored language.
        Context localized = LanguageHelper.applyLocale(context);
        assertEquals("fr", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void clickWithin300msOfTheLastAcceptedOneIsRejected() {
        // The ten-second jump puts the clock well past any earlier accepted click, so the first
        // call is allowed and the immediate second is rejected. A click exactly 300 ms after the
        // accepted one is allowed again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertTrue(MiscUtils.isClickAllowed());
        assertFalse(MiscUtils.isClickAllowed());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertTrue(MiscUtils.isClickAllowed());
    }
}
