/*
 * Realm model for one stored user session record, holding the login identity, permission lists,
 * token, login state and display preferences. Realm persists every non-static field as a column.
 * Rows are keyed by id, and the class only gets and sets values, with no checks or derived values.
 */
package com.evrolix.wxyq.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserInfoRealm extends RealmObject {

    /**
     * These are the two values the userCenterType note allows, 60 and 120. Nothing in this class
     * enforces them, so any int can be stored.
     */
    public static final int USER_CENTER_60 = 60;
    public static final int USER_CENTER_120 = 120;

    /**
     * As the primary key, id means Realm keeps at most one row per value. Saving an object with
     * copyToRealmOrUpdate and an existing id overwrites that row instead of adding a second one.
     */
    @PrimaryKey
    private String id;
    //用户id(工号)
    private String userId;
    //用于登录的loginName
    private String loginName;
    //用户名
    private String userName;
    //用户密码
    private String userPwd;
    //权限码
    private RealmList<RealmString> accessPointCodes;
    //权限
    private RealmList<RealmString> power;
    //公司id
    private String companyId;
    //登录凭证
    private String token;
    //是否登录
    private boolean isLogin;
    //上次登录时间
    private String lastLoginTime;
    //用户级别
    private String userLevel;
    /**
     * This is display text kept next to userLevel. It is stored separately and is never derived
     * from userLevel here, so the two can disagree if only one is set.
     */
    private String userLevelName;
    //文字大小
    private int fontSize;
    //用户key
    private String userKey;
    //区域商户中心页面类型(60,120)
    private int userCenterType;
    //备注
    private String remark;
    /**
     * No meaning for this value is defined in this class. As a primitive int it reads 0 until it
     * is set.
     */
    private int systemType;

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUserCenterType() {
        return userCenterType;
    }

    public void setUserCenterType(int userCenterType) {
        this.userCenterType = userCenterType;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * On a managed object this returns the live Realm list, not a copy. Adding or removing
     * RealmString entries changes the stored row and must happen inside a write transaction, like
     * every setter here.
     */
    public RealmList<RealmString> getAccessPointCodes() {
        return accessPointCodes;
    }

    public void setAccessPointCodes(RealmList<RealmString> accessPointCodes) {
        this.accessPointCodes = accessPointCodes;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * The accessor pair follows the bean pattern for a boolean named login. It reads and writes
     * the isLogin field, which defaults to false until it is set.
     */
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public RealmList<RealmString> getPower() {
        return power;
    }

    public void setPower(RealmList<RealmString> power) {
        this.power = power;
    }
}
