/*
 * Stand-in for Realm Java 2.x: io.realm.BaseRealm. Not the real library. It holds what every Realm
 * instance shares (path, owning thread) plus the members the checked-in generated proxy
 * (src/main/java/io/realm/ArticleCommentModelRealmProxy.java) names; nothing runs those.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

abstract class BaseRealm {

    /** Filled per thread by the code that creates proxies; the stand-in creates none. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    /** The thread that opened this instance: a Realm instance is used on that thread only. */
    final long threadId;
    final RealmSchema schema = new RealmSchema();
    private final String mPath;

    BaseRealm(String path) {
        mPath = path;
        threadId = Thread.currentThread().getId();
    }

    public String getPath() {
        return mPath;
    }

    /**
     * @throws IllegalStateException when called on another thread than the one that opened this
     *                               instance
     */
    protected void checkIfValid() {
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException(
                    "Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** Compile-level only: what a proxy reads while it is being constructed. */
    static final class RealmObjectContext {
        BaseRealm getRealm() {
            return null;
        }

        Row getRow() {
            return null;
        }

        ColumnInfo getColumnInfo() {
            return null;
        }

        boolean getAcceptDefaultValue() {
            return false;
        }

        List<String> getExcludeFields() {
            return null;
        }
    }
}
