package androidx.work.impl.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public abstract class c_2 {
    /**
     * Inserts one WorkTag per tag, all sharing the same id; an empty set inserts nothing.
     */
    public static void a(WorkTagDao workTagDao, String str, Set set) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(set, "tags");
        Iterator it = set.iterator();
        while (it.hasNext()) {
            workTagDao.c(new WorkTag((String) it.next(), str));
        }
    }

    public static void b(WorkTagDao workTagDao, String str, Set set) {
        a(workTagDao, str, set);
    }
}
