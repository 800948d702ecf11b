// Stand-in for Realm's io.realm.ProxyState: the binding a generated proxy keeps to its Realm and
// row, because Realm's native library cannot run on a desktop JVM.
package io.realm;

import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;

/** Holds which Realm and row a proxy object reads and writes, and whether it is still being built. */
public final class ProxyState<E extends RealmModel> {

    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields = Collections.emptyList();

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    /** Called at the end of the proxy's constructor: from now on setters write normally. */
    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }
}
