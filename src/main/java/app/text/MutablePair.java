/*
 * A pair whose two values can be replaced with set, compared by value against androidx Pair
 * objects.
 */
package app.text;

import androidx.core.util.Pair;

public class MutablePair {
    /**
     * Two nulls count as equal, and a null never equals a non-null value.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void set(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Equal to an androidx Pair holding the same two values
    public boolean equals(Object other) {
        // Only androidx Pair objects can match, so two MutablePairs holding the same values are
        // not equal to each other.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) other;
        return objectsEqual(p.first, this.first) && objectsEqual(p.second, this.second);
    }

    public int hashCode() {
        // The two hashes are XORed, so swapping first and second gives the same hash, and null
        // counts as 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public Object first;
    public Object second;
}
