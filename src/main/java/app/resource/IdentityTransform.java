/*
 * A no-op Glide Transformation: transform hands back the same resource unchanged, and
 * updateDiskCacheKey adds nothing to the digest. getInstance casts the shared instance back to its
 * concrete type.
 */
package app.resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransform implements Transformation<Object> {

    public static final Transformation<?> instance = new IdentityTransform();

    public static IdentityTransform getInstance() {
        return (IdentityTransform) instance;
    }

    @Override
    public Resource<Object> transform(Context context, Resource<Object> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
