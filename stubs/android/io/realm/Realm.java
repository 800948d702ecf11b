// Stand-in for Realm's io.realm.Realm: an in-memory object store shared by every default Realm in
// the process, because Realm's native library cannot run on a desktop JVM.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The default Realm, kept in memory for the life of the process.
 *
 * <ul>
 * <li>{@link #init(Context)} must run first (the Application does it); until then
 *     {@link #getDefaultInstance()} throws IllegalStateException.</li>
 * <li>Each thread gets one instance, usable only on that thread.</li>
 * <li>Writes happen inside {@link #beginTransaction()} / {@link #commitTransaction()}; other
 *     threads see them after the commit.</li>
 * <li>{@link #insertOrUpdate(RealmModel)} stores a copy of the object's persisted fields (not
 *     static, transient or {@code @Ignore}); an object whose {@code @PrimaryKey} value is already
 *     stored replaces that object in place.</li>
 * <li>{@code where(X.class).findAll()} gives copies of the stored X objects in insertion order.</li>
 * </ul>
 */
public final class Realm extends BaseRealm {

    private static final String DEFAULT_PATH = "default.realm";

    /** Committed objects, by model class, in insertion order. Guarded by itself. */
    private static final Map<Class<?>, List<RealmModel>> STORE = new HashMap<>();

    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<>();

    private static volatile boolean initialized;

    /** Objects written in the open transaction, in call order; null when none is open. */
    private List<RealmModel> pending;

    private Realm() {
        super(DEFAULT_PATH);
    }

    /** Prepares the default Realm. Must be called once, before any instance is asked for. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Realm.init needs a non-null Context");
        }
        initialized = true;
    }

    /** This thread's instance of the default Realm. */
    public static Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call Realm.init(Context) before Realm.getDefaultInstance()");
        }
        // The same instance is returned each time on a thread, with no count of opens as Realm
        // keeps.
        Realm realm = INSTANCES.get();
        if (realm == null) {
            realm = new Realm();
            INSTANCES.set(realm);
        }
        return realm;
    }

    public void beginTransaction() {
        checkIfValid();
        if (pending != null) {
            throw new IllegalStateException("This Realm is already in a write transaction");
        }
        pending = new ArrayList<>();
    }

    public void commitTransaction() {
        checkIfValid();
        checkInTransaction();
        synchronized (STORE) {
            for (RealmModel object : pending) {
                List<RealmModel> rows = STORE.get(object.getClass());
                if (rows == null) {
                    rows = new ArrayList<>();
                    STORE.put(object.getClass(), rows);
                }
                putInto(rows, object);
            }
        }
        pending = null;
    }

    /** Stores a copy of the object, replacing a stored one with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("A null object cannot be stored in Realm");
        }
        checkInTransaction();
        pending.add(copyOf(object));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /** Copies of the stored objects of one class, including this thread's uncommitted writes. */
    <E extends RealmModel> List<E> snapshot(Class<E> clazz) {
        checkIfValid();
        List<RealmModel> rows;
        synchronized (STORE) {
            List<RealmModel> stored = STORE.get(clazz);
            rows = stored == null ? new ArrayList<RealmModel>() : new ArrayList<RealmModel>(stored);
        }
        if (pending != null) {
            for (RealmModel object : pending) {
                if (object.getClass() == clazz) {
                    putInto(rows, object);
                }
            }
        }
        List<E> result = new ArrayList<>(rows.size());
        for (RealmModel row : rows) {
            // Detached copies, unlike Realm's managed results: changing one does not change the
            // store.
            result.add(clazz.cast(copyOf(row)));
        }
        return result;
    }

    private void checkInTransaction() {
        if (pending == null) {
            throw new IllegalStateException(
                    "Realm data can only be changed inside a transaction (call beginTransaction first)");
        }
    }

    /** Appends the object, or replaces the element holding the same primary key value. */
    private static void putInto(List<RealmModel> rows, RealmModel object) {
        Field key = primaryKeyField(object.getClass());
        if (key != null) {
            Object keyValue = read(key, object);
            for (int i = 0; i < rows.size(); i++) {
                if (Objects.equals(read(key, rows.get(i)), keyValue)) {
                    rows.set(i, object);
                    return;
                }
            }
        }
        rows.add(object);
    }

    private static Field primaryKeyField(Class<?> type) {
        for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object read(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new object of the same class holding the same persisted field values (shallow copy). */
    private static RealmModel copyOf(RealmModel source) {
        Class<?> type = source.getClass();
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmModel copy = (RealmModel) constructor.newInstance();
            for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(source));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    type.getName() + " needs a no-argument constructor to be stored in Realm", e);
        }
    }

    // The members below are named by the generated ModelBillRealmProxy. The in-memory store keeps
    // objects, not tables and rows, so it never runs those proxy paths.

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue,
            List<String> excludeFields) {
        throw new UnsupportedOperationException("The in-memory Realm does not create managed objects");
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException("The in-memory Realm supports insertOrUpdate, not copyToRealm");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm has no tables");
    }

    public RealmSchema getSchema() {
        throw new UnsupportedOperationException("The in-memory Realm has no column schema");
    }
}
