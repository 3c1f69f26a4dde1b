/*
 * Persists two values per host type in a private SharedPreferences file: the host currently in use
 * and the time of the last main-host probe. Each key is the type followed by a fixed suffix. Every
 * call reaches the preferences through SwitchConfig's context, so SwitchConfig.init must have run
 * first.
 */
package com.evrolix.switchhost;

import android.content.Context;
import android.content.SharedPreferences;

class SwitchHostCacheHelper {

    private static final String SP_FILE_SWITCH_HOST = "SwitchHostCache";
    private static final String KEY_CURRENT_HOST = "_current_host";
    private static final String KEY_LAST_CALL_MAIN_HOST_TIME = "_last_call_main_host_time";

    protected static void saveCurrentHost(String type, String url) {
        SharedPreferences sp = SwitchConfig.getContext().getSharedPreferences(SP_FILE_SWITCH_HOST, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // For type "user" the key is "user_current_host", so each type keeps its own entry.
        editor.putString(type + KEY_CURRENT_HOST, url);
        // commit writes synchronously; its callers are the Handler callback and the switch methods
        // on the calling thread, plus the probe thread.
        editor.commit();
    }

    protected static String getCurrentHost(String type, String url) {
        SharedPreferences sp = SwitchConfig.getContext().getSharedPreferences(SP_FILE_SWITCH_HOST, Context.MODE_PRIVATE);
        // Returns the caller's url until a host has been saved for this type.
        return sp.getString(type + KEY_CURRENT_HOST, url);
    }

    protected static void saveLastCallMainHostTime(String type) {
        SharedPreferences sp = SwitchConfig.getContext().getSharedPreferences(SP_FILE_SWITCH_HOST, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(type + KEY_LAST_CALL_MAIN_HOST_TIME, System.currentTimeMillis());
        editor.commit();
    }

    protected static long getLastCallMainHostTime(String type) {
        SharedPreferences sp = SwitchConfig.getContext().getSharedPreferences(SP_FILE_SWITCH_HOST, Context.MODE_PRIVATE);
        // A default of 0 means the type has never been probed, so the first interval check passes.
        return sp.getLong(type + KEY_LAST_CALL_MAIN_HOST_TIME, 0);
    }
}
