// Stand-in for Realm's io.realm.internal.OsObject: row creation as a generated proxy calls it,
// because Realm's native library cannot run on a desktop JVM.
package io.realm.internal;

/** The in-memory store has no tables or rows; this only lets the checked-in proxy compile. */
public final class OsObject {

    private OsObject() {
    }

    public static long createRow(Table table) {
        // Throws here; Realm creates a native row.
        throw new UnsupportedOperationException("The in-memory Realm has no native rows");
    }
}
