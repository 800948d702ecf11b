// Stand-in for Realm's io.realm.internal.Table: the native table calls a generated proxy names,
// because Realm's native library cannot run on a desktop JVM.
package io.realm.internal;

/**
 * The in-memory store keeps whole objects, not tables, so no Table is ever made. These members
 * only let the checked-in ModelBillRealmProxy compile; each throws if reached.
 */
public final class Table {

    private Table() {
    }

    public String getName() {
        throw unsupported();
    }

    public long getNativePtr() {
        throw unsupported();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw unsupported();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex,
            String value, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex,
            boolean isDefault) {
        throw unsupported();
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("The in-memory Realm has no native tables");
    }
}
