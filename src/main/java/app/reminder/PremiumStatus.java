/*
 * Reports premium membership from the "premium_member" preference, false when it was never set.
 */
package app.reminder;

import utils.Prefs;

public final class PremiumStatus {
    public static final PremiumStatus instance = new PremiumStatus();
    public static final PremiumStatus INSTANCE = instance;

    public final boolean isPremiumMember() {
        return Prefs.getBoolean("premium_member", false);
    }
}
