/*
 * Builds the relative paths used by the article, tab, event, category, tinyblog, WeChat and
 * favorite requests. Each method picks a prefix by comparing caseIndex with
 * UserInfoRealm.USER_CENTER_120 and then appends a fixed suffix. Every switch gives the same
 * suffix for USER_CENTER_120, USER_CENTER_60 and default, so only the prefix differs between
 * cases.
 */
package com.evrolix.wxyq.http;

import com.evrolix.wxyq.db.UserInfoRealm;

public class UrlManager {

    /**
     * This prefix is used for every caseIndex other than USER_CENTER_120, including unknown
     * values.
     */
    private static final String YUQING_URL_60 = "/yuqing";
    private static final String YUQING_URL_120 = "/common.yuqing";

    /**
     * For example, caseIndex == USER_CENTER_120 gives
     * "/common.yuqing/ThematicEventQueryForMobile/Article", and any other value gives
     * "/yuqing/ThematicEventQueryForMobile/Article".
     */
    public static String getArticle(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        // The USER_CENTER_60 label falls through into default, so both share one assignment. Every
        // path out of the switch assigns article before the return.
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/ThematicEventQueryForMobile/Article";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/Article";break;
        }
        return url + article;
    }

    public static String getArticleTab(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            // Here default sits above USER_CENTER_60 and falls into its assignment. The result is
            // the same as in getArticle, where the labels are in the other order.
            default:
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:article = "/ThematicEventQueryForMobile/ThematicEventTabs";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/ThematicEventTabs";break;
        }
        return url + article;
    }

    /**
     * USER_CENTER_120 gives "/common.yuqing/ThematicEventQueryForMobile/ThematicEvents"; any other
     * value gives the "/yuqing" form.
     */
    public static String getArticleThem(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            default:
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:article = "/ThematicEventQueryForMobile/ThematicEvents";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/ThematicEvents";break;
        }
        return url + article;
    }

    /**
     * This builds the category path that ends in "ThematicEventCategories".
     */
    public static String getArticleGroup(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/ThematicEventQueryForMobile/ThematicEventCategories";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/ThematicEventCategories";break;
        }
        return url + article;
    }

    /**
     * For any caseIndex other than USER_CENTER_120, the result is
     * "/yuqing/ThematicEventQueryForMobile/TinyBlogs".
     */
    public static String getTinyblogs(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/ThematicEventQueryForMobile/TinyBlogs";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/TinyBlogs";break;
        }
        return url + article;
    }

    /**
     * The singular "WeChat" suffix differs from getWechats only by the final "s".
     */
    public static String getWechatArticle(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/ThematicEventQueryForMobile/WeChat";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/WeChat";break;
        }
        return url + article;
    }

    public static String getWechats(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/ThematicEventQueryForMobile/WeChats";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/WeChats";break;
        }
        return url + article;
    }

    /**
     * "Articles" differs from getArticle's "Article" by one letter, so a typo here silently
     * targets the other endpoint.
     */
    public static String getArticles(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/ThematicEventQueryForMobile/Articles";break;
            case UserInfoRealm.USER_CENTER_120:article = "/ThematicEventQueryForMobile/Articles";break;
        }
        return url + article;
    }

    /**
     * The favorite paths use the "FavoritesMobile" segment instead of
     * "ThematicEventQueryForMobile".
     */
    public static String getFavoriteList(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/FavoritesMobile/GetList";break;
            case UserInfoRealm.USER_CENTER_120:article = "/FavoritesMobile/GetList";break;
        }
        return url + article;
    }

    /**
     * USER_CENTER_120 gives "/common.yuqing/FavoritesMobile/GetDetail"; any other value gives
     * "/yuqing/FavoritesMobile/GetDetail".
     */
    public static String getFavoriteDetail(int caseIndex) {
        String url = caseIndex == UserInfoRealm.USER_CENTER_120 ? YUQING_URL_120 : YUQING_URL_60;
        String article;
        switch (caseIndex){
            //舆情mobile
            case UserInfoRealm.USER_CENTER_60:
            default:article = "/FavoritesMobile/GetDetail";break;
            case UserInfoRealm.USER_CENTER_120:article = "/FavoritesMobile/GetDetail";break;
        }
        return url + article;
    }
}
