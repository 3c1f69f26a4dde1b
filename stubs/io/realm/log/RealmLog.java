/*
 * Stand-in for Realm Java 2.x: io.realm.log.RealmLog. Not the real library; the one method the
 * checked-in generated proxy calls, writing to the Android log.
 */
package io.realm.log;

import android.util.Log;

import java.util.Locale;

public final class RealmLog {

    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
