package com.evrolix.wxyq.http;

import android.text.TextUtils;

import com.evrolix.upgrade.utils.NetUtil;
import com.evrolix.wxyq.base.Constants;
import com.evrolix.wxyq.db.UserInfoRealm;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NetworkRequest {

    private static String sArticleGroup = "article_group";
    private static String sArticleThem = "article_them";
    private static String sArticleTab = "article_tab";
    private static String sArticleList = "article_list";
    private static String sFavoriteList = "favorite_list";

    private static String mVisitVerify = "VISIT_VERIFY_PLACEHOLDER";

    private Map<String, Subscription> mSubscriptionMap;

    public static NetworkRequest getInstance() {
        return NetworkRequestSingletonHolder.instance;
    }

    private static NetworkService getService(String APIHost, boolean isHttps) {
        if (TextUtils.isEmpty(APIHost)) {
            throw new NullPointerException("baseUrl is null");
        }
        return NetworkService.Factory.create(NetUtil.toServer(APIHost), isHttps);
    }
    /**
     * 获取Service实例
     * @param APIHost 服务器地址
     */
    private static NetworkService getService(String APIHost) {
        return getService(APIHost,false);
    }
    /**
     * 保存请求事件
     * @param using 用来保存表示此次请求的key
     * @param subscription 请求就是 这里
     */
    public void saveSubscription(String using, Subscription subscription) {
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<>();
        }
        mSubscriptionMap.put(using, subscription);
    }
    /**
     * 取消请求
     * @param using 需要取消的key
     */
    public void unSubscribe(String using) {
        if (mSubscriptionMap == null) {
            return;
        }
        Subscription subscription = mSubscriptionMap.get(using);
        if (subscription == null) {
            return;
        }
        subscription.unsubscribe();
        mSubscriptionMap.remove(using);
    }
    private static class NetworkRequestSingletonHolder {
        private static final NetworkRequest instance = new NetworkRequest();
    }


    /**
     * 用来登录用户使用，不需要设置
     * @param address
     * @param action1
     * @param throwableAction1
     */
    public void userLogin(String address, String url, Action1 action1,
                          Action1<Throwable> throwableAction1) {


        getService(address)
                .userLogin(url)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    public void getCompanyMsg(String name, Action1 action1,
                         Action1<Throwable> throwableAction1) {
        String address = ApiConfig.ALI_IP;

        getService(address)
                .getCompanyMsg(name)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 获取文章分类的列表
     * @param action1
     * @param throwableAction1
     */
    public void getArticleGroup(UserInfoRealm realm, Action1 action1,
                                Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getArticleGroup(realm.getUserCenterType());
        unSubscribe(sArticleGroup);
        Subscription subscription = getService(address)
                .getArticleGroup(url,realm.getLoginName(),realm.getUserPwd(),realm.getUserKey())
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
        saveSubscription(sArticleGroup,subscription);
    }

    /**
     * 获取文章专题列表
     * @param action1
     * @param throwableAction1
     */
    public void getArticleThem(UserInfoRealm realm,String catgoryId,
                               Action1 action1,
                                Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getArticleThem(realm.getUserCenterType());
        //catgoryId = 0 时按空分类请求
        if ("0".equals(catgoryId)){
            catgoryId = "";
        }
        unSubscribe(sArticleThem);
        unSubscribe(sArticleList);
        unSubscribe(sArticleTab);
        Subscription subscription = getService(address)
                .getArticleThem(url,realm.getLoginName(),realm.getUserPwd(),realm.getUserKey(),
                        1,1000,catgoryId,null,null,-1,-1)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
        saveSubscription(sArticleThem,subscription);
    }

    /**
     * 获取模块化后的配置信息
     * @param realm
     * @param type
     * @param action1
     * @param throwableAction1
     */
    public void getArticleTab(UserInfoRealm realm,int type, Action1 action1,
                              Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getArticleTab(realm.getUserCenterType());
        unSubscribe(sArticleTab);
        Subscription subscription = getService(address)
                .getArticleTab(url,realm.getLoginName(),realm.getUserPwd(),realm.getUserKey(),
                        type,realm.getCompanyId())
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
        saveSubscription(sArticleTab,subscription);
    }

    /**
     * 文章列表
     * @param realm
     * @param beginDate
     * @param endDate
     * @param tagIds
     * @param tagType
     * @param siteId
     * @param action1
     * @param throwableAction1
     */
    public void getArticleList(String url,UserInfoRealm realm, int pageIndex, String beginDate, String endDate,
                               String tagIds, int tagType, int siteId,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        unSubscribe(sArticleList);
        Subscription subscription = getService(address)
                .getArticleList(url,realm.getLoginName(),realm.getUserPwd(),realm.getUserKey(),
                        pageIndex, siteId,Constants.LIST_PAGE_SIZE,false,
                        beginDate,endDate,tagIds,tagType,
                        "DESC")
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
        saveSubscription(sArticleList,subscription);
    }
    /**
     * 文章内容
     * @param realm
     * @param action1
     * @param throwableAction1
     */
    public void getArticleDetail(String url,String tagIds,UserInfoRealm realm,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        getService(address)
                .getArticleDetail(url,realm.getLoginName(),realm.getUserPwd(),realm.getUserKey(),tagIds)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 获取收藏夹列表数据
     * @param realm
     * @param mine
     * @param action1
     * @param throwableAction1
     */
    public void getFavoriteList(UserInfoRealm realm,boolean mine,int pageIndex,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getFavoriteList(realm.getUserCenterType());
        unSubscribe(sFavoriteList);
        Subscription subscription =  getService(address)
                .getFavoriteList(url,realm.getLoginName(),realm.getUserPwd(),
                        mine,pageIndex, Constants.LIST_PAGE_SIZE)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
        saveSubscription(sFavoriteList,subscription);
    }
    /**
     * 获取收藏夹详情数据
     * @param realm
     * @param type 0，文章 1，微信文章
     * @param action1
     * @param throwableAction1
     */
    public void getFavoriteDetail(UserInfoRealm realm,int favoriteId,int type,
                                Action1 action1,
                                Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getFavoriteDetail(realm.getUserCenterType());
        getService(address)
                .getFavoriteDetail(url,realm.getLoginName(),realm.getUserPwd(),
                        favoriteId,type)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 网络搜索
     * @param key
     * @param type 时间相关性
     * @param sources
     * @param pageIndex
     * @param pageSize
     * @param action1
     * @param throwableAction1
     */
    public void searchByNetwork(String key,int type,int sources,int pageIndex,
                               int pageSize,int checkDuplicates,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        getService(ApiConfig.SEARCH_NETWORK_IP)
                    .searchByNetwork(key,pageIndex,pageSize,type,sources,checkDuplicates)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }
    /**
     * 本地搜索
     * @param token
     * @param pageIndex
     * @param action1
     * @param throwableAction1
     */
    public void searchByLocal(String token,String pageSize,
                             int pageIndex, String articleKind,int sources,
                             boolean isHighly,String siteId,String keyword,
                              Action1 action1,
                              Action1<Throwable> throwableAction1) {
        getService(ApiConfig.SEARCH_LOCAL_IP)
                    .searchByLocal(token,pageSize,mVisitVerify,pageIndex,
                            Constants.LIST_PAGE_SIZE,articleKind,sources,
                            2,isHighly,1,0,siteId,keyword)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);

    }

    /**
     * 境外内容
     * @param bT_Begin
     * @param bT_End
     * @param systemType
     * @param linkType
     * @param debugLanguage
     * @param action1
     * @param throwableAction1
     */
    public void getOverseas(String bT_Begin,String bT_End,
                                 int systemType,String linkType,String debugLanguage,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        String address = ApiManager.getOverseasIp(systemType);
        String url = ApiManager.getOverseasUrl(systemType);
        getService(address)
                .getOverseas(url,
                        bT_Begin,
                        bT_End,
                        linkType,
                        debugLanguage,
                        "0",
                        null,
                        "0",
                        "4f58169902b8752db500000f,51301a5b96948a471e6a0598,52dcae2496948a6f3be7a674,550fc35496948a1d4717701e,4f58169902b8752db500000f",
                        "4f58169902b8752db500000f",
                        0,
                        0,
                        0,
                        0,
                        true,
                        mVisitVerify)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }


    /**
     * 获取服务器地址
     * @param action1
     * @param throwableAction1
     */
    public void getVpnIp(String vpnIp,String loginName,String pwd,
                         Action1 action1,
                         Action1<Throwable> throwableAction1) {
        getService(vpnIp)
                    .getVpnIp("ProxyConfig/AppProxyConfig/AppProxyConfigJson",loginName,pwd)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 获取消息列表
     * @param action1
     * @param throwableAction1
     */
    public void getMsgWarn(String url,String token,String sort,String filter,int source,
                                 int pageIndex,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        getService(ApiConfig.MSG_IP)
                    .getMsgWarn(url,token,sort,filter,"android",source,pageIndex,Constants.LIST_PAGE_SIZE)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 获取消息来源
     * @param action1
     * @param throwableAction1
     */
    public void getMsgSource(String url,String token,String filter,
                           Action1 action1,
                           Action1<Throwable> throwableAction1) {
        getService(ApiConfig.MSG_IP)
                    .getMsgSource(url,token,filter,"android")
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 获取联系人和可用数量
     * @param action1
     * @param throwableAction1
     */
    public void getMsgContact(UserInfoRealm realm,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        getService(address)
                    .getMsgContact(realm.getLoginName(),realm.getUserPwd())
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 初始化发送保存
     * @param action1
     * @param throwableAction1
     */
    public void msgSendSave(String url,String token,String numGuid,String receiveMan,
                               String content,String source,String title,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        getService(ApiConfig.MSG_IP)
                    .msgSendSave(url,token,numGuid,receiveMan,content,source,title)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 回复问题
     * @param action1
     * @param throwableAction1
     */
    public void msgReply(String url, String token, String context, String recommendGuid,
                         String replyGuid, String p_GUID, String p_RECEIVE_MAN,
                         String r_ReceiveMan, String r_SENDER_NAME,
                            Action1 action1,
                            Action1<Throwable> throwableAction1) {
        getService(ApiConfig.MSG_IP)
                .msgReply(url,token,context,recommendGuid,replyGuid,p_GUID,p_RECEIVE_MAN,
                        r_ReceiveMan,r_SENDER_NAME)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 获取网络地址信息
     * @param action1
     * @param throwableAction1
     */
    public void getAttendant(String url,String method,
                          Action1 action1,
                          Action1<Throwable> throwableAction1) {

        getService(ApiConfig.ATTENDAT_IP)
                    .getAttendant(url,method)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);

    }

    /**
     * 获取未读信息
     * @param action1
     * @param throwableAction1
     */
    public void getUnReadMsg(String url,String token,String sort,
                             String filter,int sources,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        getService(ApiConfig.MSG_IP)
                    .getUnReadMsg(url,token,sort,filter,"android",sources)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 删除信息
     * @param action1
     * @param throwableAction1
     */
    public void msgDelete(String url,String token,String p_GUID,
                          int msgGuid,int sources,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        if (msgGuid>0){
            getService(ApiConfig.MSG_IP)
                    .msgDelete(url,token,p_GUID,msgGuid,sources,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }else{
            getService(ApiConfig.MSG_IP)
                    .msgDelete(url,token,p_GUID,sources,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }

    }

    /**
     * 删除全部信息
     * @param action1
     * @param throwableAction1
     */
    public void msgDeleteAll(String url,String token,int num, int sources,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        if (num>0){
            getService(ApiConfig.MSG_IP)
                    .msgDeleteAll(url,token,num,sources,sources,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }else{
            getService(ApiConfig.MSG_IP)
                    .msgDeleteAll(url,token,sources,sources,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }

    }

    /**
     * 已读所有信息
     * @param action1
     * @param throwableAction1
     */
    public void msgReadAll(String url,String token,int source,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        getService(ApiConfig.MSG_IP)
                    .msgReadAll(url,token,source,"android")
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 设置消息已读
     * @param action1
     * @param throwableAction1
     */
    public void msgReadReply(String url,String token,String msgId,
                           Action1 action1,
                           Action1<Throwable> throwableAction1) {
        getService(ApiConfig.MSG_IP)
                    .msgReadReply(url,token,msgId,"android")
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 网络预警的列表
     * @param systemType
     * @param token
     * @param pageIndex
     * @param pageSize
     * @param action1
     * @param throwableAction1
     */
    public void getMsgWarnList(int systemType,String url,String token, int pageIndex, int pageSize,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                .warnArticleList(url,mVisitVerify,token,pageIndex,pageSize)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    ////////////////////////////////////////////////////////////

    /**
     * 设置文章状态为已读
     * @param systemType
     * @param articleId
     * @param token
     * @param action1
     * @param throwableAction1
     */
    public void setArticleState(int systemType,int articleId,String token,
                                Action1 action1,
                                Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                    .articleState(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_ISREAD),mVisitVerify,articleId,token)
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
    }

    /**
     * 设置全部文章为已读
     * @param systemType
     * @param token
     * @param action1
     * @param throwableAction1
     */
    public void setArticleAllState(int systemType,String token,
                                Action1 action1,
                                Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                .articleAllState(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_ALL_ISREAD),mVisitVerify,token)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 选中文章转发
     * @param systemType
     * @param articleId
     * @param uIds
     * @param mId
     * @param sendType
     * @param action1
     * @param throwableAction1
     */
    public void setArticleForward(int systemType, String articleId, String uIds,
                                  String mId, int sendType,
                                   Action1 action1,
                                   Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                .articleForward(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_FORWARD),mVisitVerify,articleId,uIds,mId,sendType)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 删除选中文章
     * @param systemType
     * @param articleId
     * @param token
     * @param action1
     * @param throwableAction1
     */
    public void setArticleDelete(int systemType,int articleId,String token,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                .articleDelete(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_DELETE),mVisitVerify,articleId,token)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 删除全部文章
     * @param systemType
     * @param token
     * @param action1
     * @param throwableAction1
     */
    public void setArticleDeleteAll(int systemType,String token,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                .articleDeleteAll(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_DELETE_ALL),mVisitVerify,token)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 清空历史已读
     * @param systemType
     * @param filter
     * @param status
     * @param source
     * @param action1
     * @param throwableAction1
     */
    public void setArticleReadDelete(int systemType,String filter,int status,
                                     int source,
                                     Action1 action1,
                                     Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                .articleReadDelete(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_READ_DELETE),mVisitVerify,filter,status,source)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 获取未读的网上预警
     *
     * @param systemType
     * @param token
     * @param action1
     * @param throwableAction1
     */
    public void getArticleUnReadNum(int systemType,String token,
                                     Action1 action1,
                                     Action1<Throwable> throwableAction1) {
        getService(ApiManager.getWarnIp(systemType))
                .articleUnReadNumber(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_UNREAD_NUMBER),mVisitVerify,token)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    private class ComposeThread<T> implements Observable.Transformer<T, T> {
        @Override
        public Observable<T> call(Observable<T> tObservable) {
            return tObservable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

}
