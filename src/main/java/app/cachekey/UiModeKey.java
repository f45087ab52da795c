package app.cachekey;

import android.content.Context;
import android.content.res.Configuration;

import c2.l_2;

import h1.e_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements e_2 {

    public final int uiMode;
    public final e_2 key;

    public UiModeKey(int uiMode, e_2 key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    public static e_2 withUiMode(Context context) {
        e_2 signature = AppSignatures.getSignature(context);
        return new UiModeKey(
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK,
                signature);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        key.b(messageDigest);
        // uiMode is written after the wrapped key as 4 big-endian bytes. Changing this order
        // changes every digest.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeKey) {
            UiModeKey other = (UiModeKey) o;
            // Equal keys need both the same night bits and equal wrapped keys; hashCode uses the
            // same two fields.
            return uiMode == other.uiMode && key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return l_2.o(key, uiMode);
    }
}
