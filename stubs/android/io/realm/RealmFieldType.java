// Stand-in for Realm's io.realm.RealmFieldType: the column types a generated proxy names in its
// expected schema, because Realm's native library cannot run on a desktop JVM.
package io.realm;

/** Column types. Only the one the checked-in proxy uses is listed. */
public enum RealmFieldType {
    STRING
}
