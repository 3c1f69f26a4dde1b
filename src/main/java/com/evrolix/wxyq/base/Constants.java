/*
 * Shared compile-time constants: list page size, message types, pull-to-refresh colours,
 * application identifiers, a request code, intent extra keys, permission-combination codes and
 * fragment container markers. REFRESH_COLORS holds colour resource ids, not colour values, so they
 * must be resolved through resources or passed to an API that takes resource ids. The permission
 * codes 0, 1, 4, 15, 8, 26, 27 and 28 are distinct but neither contiguous nor in ascending order
 * of declaration, so code should use the names.
 */
package com.evrolix.wxyq.base;

import com.evrolix.wxyq.R;

public class Constants {

    /**
     * Page size of 20 items per list request.
     */
    public static final int LIST_PAGE_SIZE = 20;
    /**
     * 消息类型
     */
    public static final int MSG_TYPE_SYSTEM = 0;
    /**
     * The message type values 0 and 4 are not consecutive.
     */
    public static final int MSG_TYPE_INITIATIVE = 4;

    /**
     * 下拉刷新动态颜色值
     */
    public static final int[] REFRESH_COLORS = new int[]{
            R.color.colorPrimary, R.color.colorAccent, R.color.red};

    /**
     * Bugly ID
     */
    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
    /**
     * 应用程序appID
     */
    public static final String SYSTEM_ID = "YOUR_SYSTEM_ID";

    /**
     * 微信AppId
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * call startActivityForResult request code
     */
    public static final int REQUEST_LOGON = 10000;

    /**
     * start activity
     * intent key
     * activity返回结果数据
     */
    public static final String INTENT_BOOLEAN = "boolean_";
    /**
     * Each intent key, INTENT_BOOLEAN included, is a distinct string ending in an underscore.
     */
    public static final String INTENT_OBJECT = "object_";
    public static final String INTENT_LIST = "list_";
    public static final String INTENT_STRING = "string_";
    public static final String INTENT_INTEGER = "integer_";

    /**
     * 所有权限组合项定义在此处统一维护
     */

    // 权限组合定义：个性化菜单跟配
    public static final int POWER_PERSONAL = 0;

    // 权限组合定义：查询跟配
    public static final int POWER_SEARCH = 1;

    // 权限组合定义：预警跟配
    public static final int POWER_WARN = 4;

    // 权限组合定义：消息跟配
    public static final int POWER_MESSAGE = 15;

    // 权限组合定义：境外忧虑配置
    public static final int POWER_OVERSEA = 8;

    // 权限组合定义：时政新闻跟配
    public static final int POWER_NEWS = 26;

    // 权限组合定义：值班配置
    public static final int POWER_ATTENDANT = 27;

    // 权限组合定义：收藏功能
    public static final int POWER_FAVORITE = 28;

    /**
     * 应用程序 Fragment Container 唯一标记值
     */
    public static final int INTENT_FOR_100 = 100;
    /**
     * The container markers run consecutively from 100 to 109, apart from the REQUEST_LOGON value
     * of 10000.
     */
    public static final int INTENT_FOR_101 = 101;
    public static final int INTENT_FOR_102 = 102;
    public static final int INTENT_FOR_103 = 103;
    public static final int INTENT_FOR_104 = 104;
    public static final int INTENT_FOR_105 = 105;
    public static final int INTENT_FOR_106 = 106;
    public static final int INTENT_FOR_107 = 107;
    public static final int INTENT_FOR_108 = 108;
    public static final int INTENT_FOR_109 = 109;
}
