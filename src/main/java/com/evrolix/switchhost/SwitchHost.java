/*
 * Describes one switchable service: a type key, a main host string and a standby host string, the
 * URL probed to see whether the main host is back, and the HTTP method for that probe. Matching is
 * by plain substring. isMainHost and isStandbyHost test whether a URL contains the stored host
 * string, and isCurrentObject accepts either.
 */
package com.evrolix.switchhost;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.Serializable;

public class SwitchHost implements Serializable {

    private static final long serialVersionUID = 7576451280267818164L;


    private String mType;       //类型
    private String mMainHost;   //主域名
    private String mStandbyHost;    //备域名
    private String mCheckMainHostUrl;   //用于访问主域名的api地址
    private String mMethod;   //用于访问主域名的api请求method

    public SwitchHost(@NonNull String type, @NonNull String mainHost, @NonNull String standHost, @NonNull String checkMainHostUrl) {
        // Defaults the probe method to HEAD, so the check asks for headers only.
        this(type, mainHost, standHost, checkMainHostUrl, "HEAD");
    }
    public SwitchHost(String type, String mainHost, String standHost, String checkMainHostUrl, String method) {
        this.mType = type;
        this.mMainHost = mainHost;
        this.mStandbyHost = standHost;
        this.mCheckMainHostUrl = checkMainHostUrl;
        this.mMethod = method;
    }

    public String getMainHost() {
        return mMainHost;
    }

    public void setMainHost(String mMainHost) {
        this.mMainHost = mMainHost;
    }

    public String getStandbyHost() {
        return mStandbyHost;
    }

    public void setStandbyHost(String mStandbyHost) {
        this.mStandbyHost = mStandbyHost;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public boolean isMainHost(@NonNull String url){
        if(TextUtils.isEmpty(url)) return false;
        // A substring test: if the main host string also occurs inside the standby host string, a
        // standby URL matches both, and callers that test isMainHost first treat it as the main
        // host.
        return url.contains(getMainHost());
    }

    public boolean isStandbyHost(@NonNull String url){
        if(TextUtils.isEmpty(url)) return false;
        return url.contains(getStandbyHost());
    }

    public boolean isCurrentObject(String url) {
        // Main is tested first, so an empty or null URL, which both checks reject, is never
        // treated as belonging to this host.
        return isMainHost(url) || isStandbyHost(url);
    }

    public String getCheckMainHostUrl() {
        return mCheckMainHostUrl;
    }

    public void setCheckMainHostUrl(String mCheckMainHostUrl) {
        this.mCheckMainHostUrl = mCheckMainHostUrl;
    }

    public String getRequestMethod() {
        return mMethod;
    }

    public void setRequestMethod(String method) {
        this.mMethod = method;
    }

}
