/*
 * Static helpers that let a SystemIdInfoDao be looked up or cleaned by a WorkGenerationalId, by
 * unpacking it into its work spec id and generation. The plain get and remove methods forward to
 * the default ones and add nothing.
 */
package androidx.work.impl.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class SystemIdInfoDaoDefaultImpls {
    /**
     * Splits the generational id into the two values the DAO query takes; a null id throws before
     * the DAO is touched.
     */
    public static SystemIdInfo defaultGetSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return systemIdInfoDao.getSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
    }

    /**
     * As with the lookup, a null id throws before the DAO's remove is called.
     */
    public static void defaultRemoveSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        systemIdInfoDao.removeSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
    }

    /**
     * Same result as defaultGetSystemIdInfo.
     */
    public static SystemIdInfo getSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        return defaultGetSystemIdInfo(systemIdInfoDao, workGenerationalId);
    }

    public static void removeSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        defaultRemoveSystemIdInfo(systemIdInfoDao, workGenerationalId);
    }
}
