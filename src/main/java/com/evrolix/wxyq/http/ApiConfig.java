/*
 * Holds the fixed server base addresses and relative request paths as string constants, with no
 * logic of its own. Base addresses such as ALI_IP, MSG_IP, ATTENDAT_IP and the two search hosts go
 * straight to NetworkRequest as the service host. Paths are either joined to a per-system-type
 * prefix by ApiManager, as the MessageWarn and OVERSEAS_URL paths are, or handed to a service call
 * as its url argument.
 */
package com.evrolix.wxyq.http;

/**
 * Nothing here depends on the user. When a host or prefix must vary with the user's system type,
 * it lives in ApiManager instead.
 */
public class ApiConfig {

    //用户登录的地址
    public static final String USER_LOGIN_IP = "http://login.delta.example:38010";

    //用户登录的修改地址
    public static final String USER_LOGIN_NEW_IP = "http://account.beta.example:38011";

    //获取企业信息地址
    public static final String  ALI_IP = "http://api.alpha.example";

    //搜索本地数据的基础地址
    public static final String SEARCH_LOCAL_IP = "http://data.beta.example:8001";

    //网络搜索网页时候使用的地址
    public static final String SEARCH_NETWORK_IP = "http://search.alpha.example:38012";

    //配置信息地址
    public static final String ATTENDAT_IP = "https://203.0.113.10/";

    //收信箱基础地址
    public static final String MSG_IP = "https://203.0.113.11:38180";

    //精选文章分组
    public static final String ARTICLE_GROUP = "/ThematicEventQueryForMobile/ThematicEventCategories";
    //文章列表分组之后的配置
    public static final String ARTICLE_TAB = "/ThematicEventQueryForMobile/ThematicEventTabs";
    /**
     * Same path as ARTICLE_TAB with a /test segment put in front of it.
     */
    public static final String ARTICLE_TAB_TEST = "/test/ThematicEventQueryForMobile/ThematicEventTabs";
    //精选文章专题
    public static final String ARTICLE_THEM = "/ThematicEventQueryForMobile/ThematicEvents";
    //文章列表
    public static final String ARTICLES = "/ThematicEventQueryForMobile/Articles";
    //微博文章列表
    public static final String TINYBLOGS = "/ThematicEventQueryForMobile/TinyBlogs";
    //微信文章列表
    public static final String WECHATS = "/ThematicEventQueryForMobile/WeChats";
    //文章详情
    public static final String ARTICLE = "/ThematicEventQueryForMobile/Article";

    //获取微信文章详情
    public static final String WECHAT_ARTICLE = "/ThematicEventQueryForMobile/WeChat";


    //收藏夹列表
    public static final String FAVORITE_LIST = "/FavoritesMobile/GetList";
    //收藏夹详情
    public static final String FAVORITE_DETAIL = "/FavoritesMobile/GetDetail";

    //境外内容地址
    public static final String OVERSEAS_URL = "/ForeignDetail/GetList";




    //发送信息
    public static final String MSG_SEND = "/m/recommend/myout";
    //获取回复，或者收到的信息
    public static final String MSG_GET = "/m/recommend/myin";


    //网络预警部分

    /**
     * 警情列表
     */
    public static final String ARTICLE_LIST = "/MessageWarn/EarlyWarningSelect";
    /**
     * 设置文章状态是否已读
     */
    public static final String ARTICLE_ISREAD = "/MessageWarn/UpdateArticleIsReadById";
    /**
     * 标记全部已读方法调用的地址
     */
    public static final String ARTICLE_ALL_ISREAD = "/MessageWarn/UpdateArticleIsReadAll";
    /**
     * 消息转发地址
     */
    public static final String ARTICLE_FORWARD = "/MessageWarn/ForwardArticleById";
    /**
     * 删除单个警情
     */
    public static final String ARTICLE_DELETE = "/MessageWarn/DeleteArticleById";
    /**
     * 删除全部警情
     */
    public static final String ARTICLE_DELETE_ALL = "/MessageWarn/DeleteArticleAllByUserId";
    /**
     * 获取未读数量
     */
    public static final String ARTICLE_UNREAD_NUMBER = "/MessageWarn/UnreadArticleNumber";
    /**
     * 删除历史已读
     */
    public static final String ARTICLE_READ_DELETE = "/MessageWarn/DeleteReadEarlyWarning";
    /**
     * 历史已读
     */
    public static final String ARTICLE_READ_LIST = "/MessageWarn/ReadEarlyWarningSelect";

    /**
     * Both count paths sit under /m, like MSG_SEND and MSG_GET. They carry no host, so the caller
     * must pair them with a base address.
     */
    public static final String MSG_UNREAD_RECOMMEND = "/m/count/recommend";
    /**
     * Same /m/count prefix as the line above, ending in reply instead of recommend.
     */
    public static final String MSG_UNREAD_REPLY = "/m/count/reply";

}
