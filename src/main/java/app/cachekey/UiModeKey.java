/*
 * Pairs another Key with a uiMode value so cache entries differ between light and dark themes.
 * withUiMode keeps only the night bits of the current configuration and pairs them with the
 * app-version signature from AppSignatures. The digest gets the inner key's bytes first, then
 * uiMode.
 */
package app.cachekey;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements Key {

    public final int uiMode;
    public final Key key;

    public UiModeKey(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    public static Key withUiMode(Context context) {
        Key signature = AppSignatures.getSignature(context);
        return new UiModeKey(
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK,
                signature);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // Integer.SIZE / Byte.SIZE is 4, so the buffer holds exactly one int, written in
        // ByteBuffer's default big-endian order.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeKey) {
            UiModeKey other = (UiModeKey) o;
            return uiMode == other.uiMode && key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, uiMode);
    }
}
