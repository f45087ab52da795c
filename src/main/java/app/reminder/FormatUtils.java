/*
 * Turns numbers into display strings: a millisecond duration as clock digits, a timestamp as a
 * date string with no slashes or colons, and a count as a short K, M or B figure. The methods are
 * stateless and do not depend on each other.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class FormatUtils {
    public static final FormatUtils instance = new FormatUtils();
    public static final FormatUtils INSTANCE = instance;

    public final String formatDuration(long millis) {
        // Each unit has the larger units taken off it. For example, 3,725,000 ms gives hh=1,
        // mm=62-60=2 and ss=3725-(3600+120)=5, which formats as "01:02:05".
        long hh = TimeUnit.MILLISECONDS.toHours(millis);
        long mm = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hh);
        long ss = TimeUnit.MILLISECONDS.toSeconds(millis) - (TimeUnit.HOURS.toSeconds(hh) + TimeUnit.MINUTES.toSeconds(mm));
        if (hh > 0) {
            String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hh), Long.valueOf(mm), Long.valueOf(ss)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        // Under one hour the hours are left out, so 65,000 ms gives "01:05".
        String format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(mm), Long.valueOf(ss)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String formatTimestamp(long milliseconds) {
        // A new formatter is built on each call, and the pattern uses only dashes and an
        // underscore as separators.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy_HH-mm-ss", Locale.getDefault());
        String format = formatter.format(new Date(milliseconds));
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(Date(milliseconds))");
        return format;
    }

    public final String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            // One decimal is kept and a ".0" is dropped. For example, 1500 gives "1.5K" and 2000
            // gives "2.0K", which becomes "2K".
            String format = String.format("%.1fK", Arrays.copyOf(new Object[]{Double.valueOf(count / 1000.0d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return StringsKt.removeSuffix(format, ".0");
        } else if (count < 1000000000) {
            String format = String.format("%.1fM", Arrays.copyOf(new Object[]{Double.valueOf(count / 1000000.0d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return StringsKt.removeSuffix(format, ".0");
        } else {
            // An int tops out near 2.1 billion, so this branch gives at most "2.1B".
            String format = String.format("%.1fB", Arrays.copyOf(new Object[]{Double.valueOf(count / 1.0E9d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return StringsKt.removeSuffix(format, ".0");
        }
    }
}
