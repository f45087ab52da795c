/*
 * Expands a set of tag strings into WorkTag rows for one work id, inserting each through
 * WorkTagDao.
 */
package androidx.work.impl.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public abstract class WorkTagDaoDefaultImpls {
    /**
     * Inserts one WorkTag per tag, all sharing the same id; an empty set inserts nothing.
     */
    public static void defaultInsertTags(WorkTagDao workTagDao, String id, Set tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            // A non-String element throws ClassCastException, leaving earlier tags already
            // inserted.
            workTagDao.insert(new WorkTag((String) it.next(), id));
        }
    }

    public static void insertTags(WorkTagDao workTagDao, String id, Set tags) {
        defaultInsertTags(workTagDao, id, tags);
    }
}
