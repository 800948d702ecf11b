// Stand-in for Realm's io.realm.RealmObject: the base class of the app's models, because Realm's
// native library cannot run on a desktop JVM.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/** Base class of the app's models. Objects here are always plain (unmanaged) Java objects. */
public abstract class RealmObject implements RealmModel {

    /**
     * A plain object is valid when it exists. A proxy is valid while it is bound to a Realm and a
     * row (the in-memory store never binds one, so this only matters to the generated proxy).
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.getRealm$realm() != null && state.getRow$realm() != null;
        }
        return object != null;
    }
}
