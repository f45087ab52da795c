package androidx.work.impl.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class a_2 {
    /**
     * Splits the generational id into the two values the DAO query takes; a null id throws before
     * the DAO is touched.
     */
    public static SystemIdInfo a(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return systemIdInfoDao.b(id.b(), id.a());
    }

    public static void b(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        systemIdInfoDao.f(id.b(), id.a());
    }

    /**
     * Same result as a.
     */
    public static SystemIdInfo c(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        return a(systemIdInfoDao, workGenerationalId);
    }

    public static void d(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        b(systemIdInfoDao, workGenerationalId);
    }
}
