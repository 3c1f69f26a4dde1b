/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). Not the real library and no
 * push service: it keeps the state the app sets (stopped or not, alias, tags) in the
 * SharedPreferences file "jpush_stand_in", so it outlives the process like the service's own, and
 * answers setAliasAndTags on the main thread with code 0. getAlias/getTags are stand-in-only
 * readers for tests.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final String PREFS_NAME = "jpush_stand_in";
    private static final String KEY_STOPPED = "stopped";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Starts the (stand-in) service: nothing to connect, the saved state stays as it is. */
    public static void init(Context context) {
        prefs(context);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /**
     * Sets the alias and tags and reports the result to callback on the main thread.
     *
     * @param alias null leaves the alias as it is, "" clears it
     * @param tags  null leaves the tags as they are, an empty set clears them
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       final TagAliasCallback callback) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (alias != null) {
            editor.putString(KEY_ALIAS, alias);
        }
        if (tags != null) {
            editor.putStringSet(KEY_TAGS, new LinkedHashSet<>(tags));
        }
        editor.apply();
        final String aliasNow = prefs.getString(KEY_ALIAS, "");
        final Set<String> tagsNow = Collections.unmodifiableSet(
                new LinkedHashSet<>(prefs.getStringSet(KEY_TAGS, Collections.<String>emptySet())));
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, aliasNow, tagsNow);
            }
        });
    }

    /** Stand-in only: the alias last set ("" if none). */
    public static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, "");
    }

    /** Stand-in only: the tags last set. */
    public static Set<String> getTags(Context context) {
        return new LinkedHashSet<>(prefs(context).getStringSet(KEY_TAGS, Collections.<String>emptySet()));
    }
}
