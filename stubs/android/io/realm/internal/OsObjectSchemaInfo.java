// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: the expected schema of one model
// class as a generated proxy builds it, because Realm's native library cannot run on a desktop JVM.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A model class name and its persisted property names, in the order they were added. */
public final class OsObjectSchemaInfo {

    private final String className;
    private final List<String> propertyNames;

    private OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(new ArrayList<>(propertyNames));
    }

    public String getClassName() {
        return className;
    }

    /** Position of the property among the added ones, or -1 when there is no such property. */
    long columnIndexOf(String propertyName) {
        return propertyNames.indexOf(propertyName);
    }

    public static final class Builder {
        private final String className;
        private final List<String> propertyNames = new ArrayList<>();

        public Builder(String className) {
            this.className = className;
        }

        /** Adds a property; its type and flags are not kept (the in-memory store has no columns). */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                boolean isIndexed, boolean isRequired) {
            propertyNames.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, propertyNames);
        }
    }
}
