/*
 * Stand-in for Realm's RealmResults: a snapshot of the objects a query found.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Mutable here, unlike Realm's results, which reject add and remove.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults(Collection<E> objects) {
        super(objects);
    }
}
