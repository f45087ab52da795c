/*
 * Lists the languages a user can pick and applies the saved one. The current code comes from the
 * "language" preference, falling back to "en" when it is unset or empty. getLanguages marks the
 * entry that matches that code, and applyLocale switches a context's resources to that language
 * and returns a context built on it.
 */
package app.reminder;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.melbeto.piano.learnpiano.model.LanguageModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import utils.Prefs;

public final class LanguageHelper {
    public static final LanguageHelper instance = new LanguageHelper();
    public static final String tag = LanguageHelper.class.getSimpleName();

    /**
     * Builds a new list of nine entries in a fixed order on each call. The last argument is true
     * only for the entry whose code equals the current code, so a saved code outside this list
     * leaves every entry false.
     */
    public static ArrayList<LanguageModel> getLanguages() {
        ArrayList<LanguageModel> languages = new ArrayList<>();
        String currLanguageCode = getCurrentLanguageCode();
        languages.add(new LanguageModel("English", "en", "ic_flag_en", Intrinsics.areEqual(currLanguageCode, "en")));
        languages.add(new LanguageModel("Português", "pt", "ic_flag_pt", Intrinsics.areEqual(currLanguageCode, "pt")));
        languages.add(new LanguageModel("हिंदी", "hi", "ic_flag_hi", Intrinsics.areEqual(currLanguageCode, "hi")));
        languages.add(new LanguageModel("Français", "fr", "ic_flag_fr", Intrinsics.areEqual(currLanguageCode, "fr")));
        languages.add(new LanguageModel("Español", "es", "ic_flag_es", Intrinsics.areEqual(currLanguageCode, "es")));
        languages.add(new LanguageModel("Italiano", "it", "ic_flag_it", Intrinsics.areEqual(currLanguageCode, "it")));
        languages.add(new LanguageModel("한국인", "ko", "ic_flag_ko", Intrinsics.areEqual(currLanguageCode, "ko")));
        languages.add(new LanguageModel("日本人", "ja", "ic_flag_ja", Intrinsics.areEqual(currLanguageCode, "ja")));
        languages.add(new LanguageModel("Tiếng Việt", "vi", "ic_flag_vi", Intrinsics.areEqual(currLanguageCode, "vi")));
        return languages;
    }

    public static String getCurrentLanguageCode() {
        String currLanguageCode = Prefs.getString("language", "en");
        // An empty stored value is handled like a missing one and gives "en".
        if (currLanguageCode == null || currLanguageCode.length() == 0) {
            return "en";
        }
        Intrinsics.checkNotNullExpressionValue(currLanguageCode, "{\n            currLanguageCode\n        }");
        return currLanguageCode;
    }

    public static Context applyLocale(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Resources originalResources = activity.getResources();
        // This Configuration belongs to the passed context's resources and is changed in place.
        // updateConfiguration therefore also switches the original context's resources.
        Configuration activityConf = originalResources.getConfiguration();
        String currLanguageCode = getCurrentLanguageCode();
        // Only a language code is set, with no country.
        activityConf.setLocale(new Locale(currLanguageCode));
        originalResources.updateConfiguration(activityConf, originalResources.getDisplayMetrics());
        // A new context is built from the updated configuration. The caller must use the returned
        // context for the locale to take effect there.
        Context updatedActivityContext = activity.createConfigurationContext(activityConf);
        Intrinsics.checkNotNullExpressionValue(updatedActivityContext, "activity.createConfigurationContext(activityConf)");
        return updatedActivityContext;
    }
}
