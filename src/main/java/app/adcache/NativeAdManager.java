/*
 * Builds a per-screen registry of native ad loaders during class initialization, then routes load,
 * show, destroy and pause calls to them by key. The static block creates one "native_language"
 * loader, orders its two unit ids through getAdUnitIds, picks a layout from the config status and
 * stores the loader under its own screen key. Unknown keys are ignored.
 */
package app.adcache;

import android.view.ViewGroup;

import com.melbeto.piano.learnpiano.base.GlobalApplication;

import adtype.NativeAdSize;
import app.ads.consent.NativeAdLoader;
import app.ads.consent.NativeReadyView;
import config.AdConfig;
import config.AdStatus;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class NativeAdManager {

    public static final NativeAdManager instance = new NativeAdManager();

    public static final HashMap<String, NativeAdLoader> cache = new HashMap<>();

    static {
        cache.clear();
        // The instance field is declared above this block, so it is already assigned and
        // getAdUnitIds can be called on it here.
        String[] languageAdUnitIds = instance.getAdUnitIds(
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002"
        );
        NativeAdLoader languageAdLoader = new NativeAdLoader(
                GlobalApplication.Companion.getContext(), "native_language", languageAdUnitIds
        );

        // Only VALID selects the small view at NATIVE_150; any other status, including null, falls
        // back to the large view at NATIVE_250.
        if (AdConfig.getInstance().getStatus() == AdStatus.VALID) {
            languageAdLoader.setLayout(
                    NativeReadyView.Companion.smallView(GlobalApplication.Companion.getContext()),
                    NativeAdSize.NATIVE_150
            );
        } else {
            languageAdLoader.setLayout(
                    NativeReadyView.Companion.largeView(GlobalApplication.Companion.getContext()),
                    NativeAdSize.NATIVE_250
            );
        }
        // The map key comes from the loader, not the literal name, so lookups succeed only for
        // callers that pass that same key.
        cache.put(languageAdLoader.getScreenKey(), languageAdLoader);
    }

    public String[] getAdUnitIds(final String first, final String second) {
        // Swapping only reverses the order the loader receives: ("A", "B") gives {"B", "A"}.
        if (AdConfig.getInstance().shouldSwapAdUnits()) {
            return new String[]{second, first};
        } else {
            return new String[]{first, second};
        }
    }

    public void loadAd(final String screenName, final Function1 listener) {
        // A key with no loader gives null here, and the call does nothing.
        NativeAdLoader adLoader = cache.get(screenName);
        if (adLoader != null) {
            adLoader.load();
            adLoader.setListener(listener);
        }
    }

    public void showAd(final String screenName, final ViewGroup container) {
        NativeAdLoader adLoader = cache.get(screenName);
        if (adLoader != null) {
            adLoader.show(container);
        }
    }

    public void destroy(final String screenName) {
        NativeAdLoader adLoader = cache.get(screenName);
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public void pauseAll() {
        for (final NativeAdLoader nativeAdLoader : cache.values()) {
            nativeAdLoader.pause();
        }
    }

}
