/*
 * Keeps the signed-in user's profile, saved articles, read-message ids and favourite ids in the
 * default Realm. Each method opens Realm.getDefaultInstance itself and makes its writes inside a
 * transaction. saveUserInfo replaces any earlier user record, so getUserInfo, which takes the
 * first UserInfoRealm found, sees the latest login. Several methods then read that user, for
 * instance to check feature codes or to tag and filter saved articles by user id. Queries name
 * model fields as strings, so renaming a field in a model breaks the matching query at run time.
 */
package com.evrolix.wxyq.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrolix.wxyq.bean.ArticleDetailModel;
import com.evrolix.wxyq.bean.ArticleItemModel;
import com.evrolix.wxyq.bean.UserInfoModel.InfoBean;
import com.evrolix.wxyq.utils.DateUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmManager {

    public static void saveUserInfo(Context context, InfoBean infoBean) {
        // Deletes every stored user row before the new one is added, so findFirst in getUserInfo
        // and changeLoginStats finds this user.
        clearUserInfo();
        final UserInfoRealm info = new UserInfoRealm();
        info.setUserId(infoBean.getId());
        info.setLoginName(infoBean.getLoginname());
        info.setUserPwd(infoBean.getPassword());
        info.setUserName(infoBean.getName());
        info.setUserKey(infoBean.getUkey());
        // Level and level name are set only when both the acl and its group are present; otherwise
        // they keep the new object's defaults.
        if (infoBean.getAcl() != null && infoBean.getAcl().getGroup() != null) {
            info.setUserLevel(infoBean.getAcl().getGroup().getLevelid());
            info.setUserLevelName(infoBean.getAcl().getGroup().getName());
        }
        info.setCompanyId(infoBean.getCompanyid());
        // 当前时间就是最近一次登录时间
        info.setLastLoginTime(DateUtil.getSystemTime());
        info.setLogin(true);
        // Every new login resets the font size to 1, replacing any value stored earlier by
        // updateFontSize.
        info.setFontSize(1);
        // Menu feature codes and access point codes are stored as RealmString lists; a null input
        // list gives an empty list.
        info.setPower(getUserPower(infoBean.getMenu()));
        info.setAccessPointCodes(getAccessPointCodes(infoBean.getAccesspoint()));
        info.setUserCenterType(infoBean.getUserCenterType());
        info.setRemark(infoBean.getRemark());
        info.setSystemType(infoBean.getSystemType());
        // The token comes from the "cookie" key of the private "cookie" preferences, or is an
        // empty string when that key is absent.
        SharedPreferences perCookie = context.getSharedPreferences("cookie", context.MODE_PRIVATE);
        if (perCookie != null) {
            info.setToken(perCookie.getString("cookie", ""));
        }
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(info);
            }
        });
    }

    /**
     * setFontSize runs before and outside the transaction. Realm allows that only on an unmanaged
     * object, such as the copy getUserInfo returns; copyToRealmOrUpdate then stores it.
     */
    public static void updateFontSize(final UserInfoRealm infoRealm, int fontSize) {
        Realm realm = Realm.getDefaultInstance();
        infoRealm.setFontSize(fontSize);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(infoRealm);
            }
        });
    }

    private static RealmList<RealmString> getUserPower(List<InfoBean.MenuBean> values) {
        RealmList<RealmString> realmStrings = new RealmList<>();
        if (values == null)
            return realmStrings;
        for (InfoBean.MenuBean code : values) {
            RealmString realmString = new RealmString();
            // Each menu entry contributes its companymenu's featurecode; a menu entry whose
            // companymenu is null throws here.
            realmString.setValue(code.getCompanymenu().getFeaturecode());
            realmStrings.add(realmString);
        }
        return realmStrings;
    }

    /**
     * Copies the stored power values into a set and checks whether it contains the code as a
     * decimal string. With powers "101" and "205", hasUserPower(205) is true and hasUserPower(20)
     * is false. It returns false when no user is stored.
     */
    public static boolean hasUserPower(int code) {
        UserInfoRealm user = getUserInfo();
        if (user == null)
            return false;
        Set<String> powers = new LinkedHashSet<>();
        int length = user.getPower().size();
        for (int i = 0; i < length; i++) {
            powers.add(user.getPower().get(i).getValue());
        }
        return powers.contains(String.valueOf(code));
    }

    private static RealmList<RealmString> getAccessPointCodes(List<InfoBean.AccesspointBean> values) {
        RealmList<RealmString> realmStrings = new RealmList<>();
        if (values == null)
            return realmStrings;
        for (InfoBean.AccesspointBean point : values) {
            RealmString realmString = new RealmString();
            realmString.setValue(point.getAccesspointencode());
            realmStrings.add(realmString);
        }
        return realmStrings;
    }

    /**
     * Does nothing when no user is stored. Logging in refreshes the last login time; logging out
     * keeps the time of the previous login.
     */
    public static void changeLoginStats(boolean isLogin) {
        Realm realm = Realm.getDefaultInstance();
        UserInfoRealm user = realm.where(UserInfoRealm.class).findFirst();
        if (user == null)
            return;
        // The object from findFirst is managed, so its setters must run between beginTransaction
        // and commitTransaction.
        realm.beginTransaction();
        user.setLogin(isLogin);
        if (isLogin)
            user.setLastLoginTime(DateUtil.getSystemTime());
        realm.commitTransaction();
    }

    public static UserInfoRealm getUserInfo() {
        Realm realm = Realm.getDefaultInstance();
        UserInfoRealm user = realm.where(UserInfoRealm.class).findFirst();
        if (user == null) return null;
        // copyFromRealm returns an unmanaged copy, so edits to it are not saved until written
        // back, as updateFontSize does.
        return realm.copyFromRealm(user);
    }

    public static void clearUserInfo() {
        Realm realm = Realm.getDefaultInstance();
        final RealmResults<UserInfoRealm> infoRealms = realm.where(UserInfoRealm.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // infoRealms was queried before the transaction; deleteAllFromRealm inside the
                // transaction removes every stored user row.
                infoRealms.deleteAllFromRealm();
            }
        });
    }

    /**
     * Builds a saved-article entry from the detail fields and tags it with the current user id,
     * which getArticle filters on. When no user is stored, userId is left unset.
     */
    public static void saveArticle(ArticleDetailModel article) {
        final ArticleItemModel collect = new ArticleItemModel();
        collect.setId(article.getId());
        collect.setTitle(article.getTitle());
        collect.setPublistTime(article.getPublistTime());
        collect.setSource(article.getSource());
        collect.setUrl(article.getUrl());
        collect.setImageUrl(article.getImageUrl());
        collect.setContent(article.getContent());
        UserInfoRealm user = getUserInfo();
        if (user != null)
            collect.setUserId(user.getUserId());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(collect);
            }
        });
    }

    /**
     * Moves ID and the publish date into the Id and publistTime fields that saveArticle reads,
     * then saves the article.
     */
    public static void saveWeChatArticle(ArticleDetailModel article) {
        article.setId(article.getID());
        article.setPublistTime(article.getPublishDateTime());
        article.setSource(article.getSource());
        saveArticle(article);
    }

    /**
     * Deletes only the first entry whose Id matches, whichever user saved it; does nothing when no
     * entry matches.
     */
    public static void deleteArticle(String articleID) {
        Realm realm = Realm.getDefaultInstance();
        final ArticleItemModel collectRealm = realm.where(ArticleItemModel.class).equalTo("Id", articleID).findFirst();
        if (collectRealm == null)
            return;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                collectRealm.deleteFromRealm();
            }
        });
    }

    /**
     * Removes every saved article for all users, not only the current one.
     */
    public static void cleanArticle() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ArticleItemModel.class);
            }
        });
    }

    /**
     * Filters on the current user's id, or on the empty string when no user is stored. The result
     * is a live RealmResults bound to the Realm instance opened here.
     */
    public static List<ArticleItemModel> getArticle() {
        UserInfoRealm user = getUserInfo();
        String userId = "";
        if (user != null)
            userId = user.getUserId();
        Realm realm = Realm.getDefaultInstance();
        return realm.where(ArticleItemModel.class).equalTo("userId", userId).findAll();
    }

    /**
     * Matches on Id alone, so an article saved under another user id also counts.
     */
    public static boolean hasArticle(String id) {
        Realm realm = Realm.getDefaultInstance();
        ArticleItemModel article = realm.where(ArticleItemModel.class).equalTo("Id", id).findFirst();
        return article != null;
    }

    /**
     * Returns false without writing when the id is already recorded, and true after inserting it.
     * The check matters because msgId is the primary key, and copyToRealm rejects a duplicate key.
     */
    public static boolean addReadMsg(String id) {
        if (isHasReadMsg(id))
            return false;
        Realm realm = Realm.getDefaultInstance();
        final ReadMsgRealm msgRealm = new ReadMsgRealm();
        msgRealm.setMsgId(id);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(msgRealm);
            }
        });

        return true;
    }

    public static boolean isHasReadMsg(String id) {
        Realm realm = Realm.getDefaultInstance();
        ReadMsgRealm msgRealm = realm.where(ReadMsgRealm.class).equalTo("msgId", id).findFirst();
        return msgRealm != null;
    }

    /**
     * Uses the same check-then-insert pattern as addReadMsg, but a repeated id simply returns
     * without a result.
     */
    public static void addFavorite(int id) {
        if (isHasFavorite(id))
            return;
        Realm realm = Realm.getDefaultInstance();
        final FavoriteRealm favoriteRealm = new FavoriteRealm();
        favoriteRealm.setId(id);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(favoriteRealm);
            }
        });
    }

    public static boolean isHasFavorite(int id) {
        Realm realm = Realm.getDefaultInstance();
        FavoriteRealm favoriteRealm = realm.where(FavoriteRealm.class).equalTo("id", id).findFirst();
        return favoriteRealm != null;
    }

    /**
     * Removes the first favourite with this id; does nothing when none exists.
     */
    public static void deleteFavorite(int id) {
        Realm realm = Realm.getDefaultInstance();
        final FavoriteRealm favoriteRealm = realm.where(FavoriteRealm.class).equalTo("id", id).findFirst();
        if (favoriteRealm == null)
            return;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                favoriteRealm.deleteFromRealm();
            }
        });
    }
}
