// Stand-in for Realm's io.realm.RealmModel: the marker type of every storable model class,
// because Realm's native library cannot run on a desktop JVM.
package io.realm;

/** Marks a class whose objects the in-memory {@link Realm} can store. */
public interface RealmModel {
}
