// Stand-in for Realm's io.realm.BaseRealm: what the generated proxy reads from a Realm (thread,
// path, validity check, per-thread object context), because Realm's native library cannot run on
// a desktop JVM.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/** Common part of a Realm instance. An instance belongs to the thread that opened it. */
public abstract class BaseRealm {

    /**
     * The context a proxy reads while it is being constructed. The in-memory store never creates
     * proxies, so nothing fills it and its getters return null/false.
     */
    static final ThreadLocal<RealmObjectContext> objectContext =
            ThreadLocal.withInitial(RealmObjectContext::new);

    final long threadId;
    private final String path;

    BaseRealm(String path) {
        this.path = path;
        this.threadId = Thread.currentThread().getId();
    }

    /** Name of this Realm; all default instances share it. */
    public String getPath() {
        return path;
    }

    /** Throws IllegalStateException when used from a thread other than the one that opened it. */
    void checkIfValid() {
        // Only the thread is checked; Realm also throws once an instance is closed.
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("This Realm instance was opened on another thread;"
                    + " a Realm may only be used on the thread that opened it.");
        }
    }

    /** What a proxy under construction needs: its Realm, row, column indices and write rules. */
    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        BaseRealm getRealm() {
            return realm;
        }

        Row getRow() {
            return row;
        }

        ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}
