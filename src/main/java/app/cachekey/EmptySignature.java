package app.cachekey;

import h1.e_2;

import java.security.MessageDigest;

public final class EmptySignature implements e_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Adds no bytes to the digest. Equality falls back to identity of the single instance.
     */
    @Override
    public void b(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}
