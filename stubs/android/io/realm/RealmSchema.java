// Stand-in for Realm's io.realm.RealmSchema: only the column-info lookup the generated proxy
// names, because Realm's native library cannot run on a desktop JVM.
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * The in-memory store keeps whole objects, not tables, so it has no schema: no instance of this
 * class is ever made ({@link Realm#getSchema()} throws). It exists so the checked-in proxy compiles.
 */
public final class RealmSchema {

    private RealmSchema() {
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        // Throws here; Realm returns the class's column info.
        throw new UnsupportedOperationException("The in-memory Realm has no column schema");
    }
}
