/*
 * Read-only holder for one full-web search result: title, link, source, publish time, matched
 * keyword and image link, exposed through getters only.
 */
package com.evrolix.wxyq.bean;

/**
 * 全网搜索结果
 */
public class ArticleSearchModel {

    private String title;
    private String url;
    private String from;
    /**
     * 发布时间（毫秒）
     */
    private long time;
    private String hitKeyword;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getFrom() {
        return from;
    }

    public long getTime() {
        return time;
    }

    public String getHitKeyword() {
        return hitKeyword;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
