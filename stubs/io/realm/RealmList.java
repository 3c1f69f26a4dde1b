/*
 * Stand-in for Realm Java 2.x: io.realm.RealmList. Not the real library. A plain list of model
 * objects; the in-memory store copies it element by element when its owner is stored or read out.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
}
