/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.TagAliasCallback). Not the real library.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * @param responseCode 0 on success
     * @param alias        the alias now set
     * @param tags         the tags now set
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
