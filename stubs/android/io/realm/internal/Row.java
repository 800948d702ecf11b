// Stand-in for Realm's io.realm.internal.Row: a table row as generated proxies read and write it,
// because Realm's native library cannot run on a desktop JVM.
package io.realm.internal;

/** One row of a {@link Table}. The in-memory store has no rows, so nothing implements this. */
public interface Row {

    Table getTable();

    long getIndex();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);
}
