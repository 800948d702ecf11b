// Stand-in for Realm's io.realm.internal.ColumnInfo: the column-index holder generated proxies
// extend, because Realm's native library cannot run on a desktop JVM.
package io.realm.internal;

/**
 * Base of a generated class's column indices. Subclasses keep one index per property and copy
 * them in {@link #copy(ColumnInfo, ColumnInfo)}.
 */
public abstract class ColumnInfo {

    private final boolean mutable;

    protected ColumnInfo(int columnCount) {
        this.mutable = true;
    }

    /**
     * src is ignored here; Realm copies its column indices.
     */
    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
    }

    /** The column index of the property in the given class schema, or -1 if it has none. */
    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        if (!mutable) {
            throw new UnsupportedOperationException("This ColumnInfo is immutable");
        }
        return objectSchemaInfo.columnIndexOf(columnName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
