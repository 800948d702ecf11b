// Stand-in for Realm's io.realm.RealmQuery: a query over the in-memory store, because Realm's
// native library cannot run on a desktop JVM.
package io.realm;

/** A query for all stored objects of one model class. */
public final class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Every stored object of the class, in the order they were first inserted. */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm.snapshot(clazz));
    }
}
