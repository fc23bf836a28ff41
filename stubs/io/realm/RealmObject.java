/*
 * Stand-in for Realm's RealmObject (Realm is native and can't run on the JVM): the base class of
 * the objects the in-memory Realm stand-in stores.
 */
package io.realm;

/**
 * Unlike Realm's RealmObject, this stub offers no methods such as isValid or deleteFromRealm.
 */
public abstract class RealmObject {
}
