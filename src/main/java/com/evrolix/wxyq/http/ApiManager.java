/*
 * Maps a user's numeric system type to one of three server variants. getValue picks one of three
 * candidates, and each public getter feeds it its own triple of hosts or path prefixes. Hosts from
 * getArticleIp, getWarnIp and getOverseasIp become NetworkRequest's base address. getWarnURL and
 * getOverseasUrl return a prefix joined to an ApiConfig path, to be sent to that host.
 */
package com.evrolix.wxyq.http;

public class ApiManager {

    //普通用户的路径
    private final static String URL_COMMON_BF = "/OpinionService";
    //政务生产远端的地址
    private final static String URL_COMMON_YQ = "/bfyqsv";
    //政务项目新用户
    private final static String URL_ONLY_BF = "/sd.opinionService";

    /**
     * 跟随用户的系统类型选择地址
     * @param systemType 2 返回 COMMON，3 返回 ONLY，其余返回 YQ
     * @return
     */
    private static String getValue(int systemType,String COMMON,String ONLY,String YQ){
        // Only 2 and 3 are matched. Any other value, including 0, negatives or new types, falls to
        // the YQ choice. For example, getArticleIp(2) gives ARTICLE_COMMON_BF, while
        // getArticleIp(7) gives ARTICLE_COMMON_YQ.
        if (systemType == 2){
            return COMMON;
        }else if (systemType == 3){
            return ONLY;
        }else {
            return YQ;
        }
    }


    //文章列表的部分地址
    public final static String ARTICLE_COMMON_BF="http://data.beta.example:27708";
    public final static String ARTICLE_ONLY_BF="https://secure.alpha.example:1448";
    public final static String ARTICLE_COMMON_YQ="http://203.0.113.12:8210";

    public static String getArticleIp(int systemType){
        return getValue(systemType,ARTICLE_COMMON_BF,ARTICLE_ONLY_BF,ARTICLE_COMMON_YQ);
    }


    //预警信息地址
    private final static String WARN_COMMON_BF="http://data.beta.example:8001";
    private final static String WARN_ONLY_IP="http://203.0.113.14";
    private final static String WARN_COMMON_YQ="https://warn.beta.example:11002";

    /**
     * 预警信息地址，此处为IP地址
     * @param systemType
     * @return
     */
    public static String getWarnIp(int systemType){
        return getValue(systemType,WARN_COMMON_BF,WARN_ONLY_IP,WARN_COMMON_YQ);
    }

    /**
     * 预警信息部分地址，需要额外添加
     * @param systemType
     * @return
     */
    public static String getWarnURL(int systemType,String url){
        // Plain concatenation of prefix and path. For example, getWarnURL(3,
        // ApiConfig.ARTICLE_ISREAD) yields
        // "/sd.opinionService/MessageWarn/UpdateArticleIsReadById". A null url is appended as the
        // text "null".
        return getValue(systemType,URL_COMMON_BF,URL_ONLY_BF,URL_COMMON_YQ)+url;
    }

    //境外地址部分共用一个版本
    private static final String OVERSEAS_COMMON_IP = "http://data.beta.example:8001";
    private static final String OVERSEAS_ONLY_IP = "http://data.beta.example:8001";
    private static final String OVERSEAS_COMMON_YQ = "https://203.0.113.13:11002";

    public static String getOverseasUrl(int systemType){
        // Reuses the same three path prefixes as getWarnURL, so the overseas path and the warning
        // paths share a prefix for any given system type.
        return getValue(systemType,URL_COMMON_BF,URL_ONLY_BF,URL_COMMON_YQ)+ ApiConfig.OVERSEAS_URL;
    }

    public static String getOverseasIp(int systemType){
        // Types 2 and 3 give equal hosts here; only the default branch returns a different one.
        return getValue(systemType,OVERSEAS_COMMON_IP,OVERSEAS_ONLY_IP,OVERSEAS_COMMON_YQ);

    }
}
