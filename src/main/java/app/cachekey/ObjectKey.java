package app.cachekey;

import c2.k_2;

import h1.e_2;

import java.security.MessageDigest;

public final class ObjectKey implements e_2 {

    public final Object key;

    public ObjectKey(Object key) {
        this.key = k_2.d(key);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // The digest uses key.toString(), while equality uses key.equals. Two keys with the same
        // text hash alike even when they are not equal.
        messageDigest.update(key.toString().getBytes(e_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + key + '}';
    }
}
