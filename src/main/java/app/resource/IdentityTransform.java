package app.resource;

import android.content.Context;

import h1.k_2;
import j1.u_2;

import java.security.MessageDigest;

public final class IdentityTransform implements k_2<Object> {

    /**
     * Single shared instance; getInstance casts it back to the concrete type.
     */
    public static final k_2<?> instance = new IdentityTransform();

    public static IdentityTransform getInstance() {
        return (IdentityTransform) instance;
    }

    @Override
    public u_2<Object> a(Context context, u_2<Object> resource, int outWidth, int outHeight) {
        // Hands back the same resource, ignoring the context and the requested width and height.
        return resource;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // Do nothing.
    }
}
