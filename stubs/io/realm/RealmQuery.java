/*
 * Stand-in for Realm's RealmQuery: a query over one class's stored objects, without conditions.
 */
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> table;

    RealmQuery(List<E> table) {
        this.table = table;
    }

    public RealmResults<E> findAll() {
        // Copies the list now, whereas Realm's results update live.
        return new RealmResults<>(table);
    }
}
