// Stand-in for Realm's io.realm.RealmResults: a read-only list of query results, because Realm's
// native library cannot run on a desktop JVM.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Results of a query, as a read-only List (add/remove throw UnsupportedOperationException, as
 * Realm's do). Unlike Realm's live results it is a snapshot taken when the query ran.
 */
public final class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = new ArrayList<E>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
