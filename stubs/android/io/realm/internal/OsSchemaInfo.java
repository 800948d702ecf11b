// Stand-in for Realm's io.realm.internal.OsSchemaInfo: the schema of a whole Realm as generated
// proxies look classes up in it, because Realm's native library cannot run on a desktop JVM.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** A set of model class schemas, looked up by class name. */
public final class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> byClassName = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo info : objectSchemas) {
            byClassName.put(info.getClassName(), info);
        }
    }

    /** Throws IllegalArgumentException when the schema has no class of that name. */
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byClassName.get(className);
        if (info == null) {
            throw new IllegalArgumentException("The schema has no class named " + className);
        }
        return info;
    }
}
