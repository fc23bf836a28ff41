/*
 * Stand-in for Realm (native, can't run on the JVM): an in-memory object store behind the calls
 * DatabaseManager makes. Its content lives as long as the application context given to init.
 * Objects made in a transaction are stored when it commits.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Context context;
    private static Realm defaultInstance;

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private List<RealmObject> created;

    public static synchronized void init(Context context) {
        if (Realm.context != context.getApplicationContext()) {
            Realm.context = context.getApplicationContext();
            defaultInstance = new Realm();
        }
    }

    /**
     * Returns one shared instance on every thread, whereas Realm hands out per-thread instances
     * that must be closed.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return new RealmQuery<>(table == null ? new ArrayList<>() : (List<E>) (List<?>) table);
    }

    public synchronized void beginTransaction() {
        if (created != null) {
            throw new IllegalStateException("A transaction is already in progress");
        }
        created = new ArrayList<>();
    }

    public synchronized <E extends RealmObject> E createObject(Class<E> clazz) {
        if (created == null) {
            throw new IllegalStateException("createObject needs a transaction");
        }
        try {
            E object = clazz.newInstance();
            created.add(object);
            return object;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(clazz + " can't be created", e);
        }
    }

    public synchronized void commitTransaction() {
        if (created == null) {
            throw new IllegalStateException("No transaction to commit");
        }
        // Realm shows created objects to queries as soon as createObject returns, but here queries
        // see them only after this loop.
        for (RealmObject object : created) {
            List<RealmObject> table = tables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                tables.put(object.getClass(), table);
            }
            table.add(object);
        }
        created = null;
    }
}
