/*
 * Wraps each backend call. A method picks a base address, either fixed in ApiConfig or chosen by
 * system type through ApiManager. It gets a NetworkService for that host and calls the matching
 * endpoint. ComposeThread then moves the work to the io scheduler and delivers the result or error
 * on the Android main thread to the caller's two callbacks. The article group, topic, tab, list
 * and favorite list requests keep their Subscription in a map under a fixed key, and cancel any
 * earlier one with that key before starting. The one instance comes from a holder class.
 */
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

    /**
     * Keys into mSubscriptionMap. Each names one slot whose earlier request is cancelled before a
     * new request of that kind is saved.
     */
    private static String sArticleGroup = "article_group";
    private static String sArticleThem = "article_them";
    private static String sArticleTab = "article_tab";
    private static String sArticleList = "article_list";
    private static String sFavoriteList = "favorite_list";

    /**
     * Sent as the verification argument by searchByLocal, getOverseas and every warning call from
     * getMsgWarnList down to getArticleUnReadNum.
     */
    private static String mVisitVerify = "VISIT_VERIFY_PLACEHOLDER";

    /**
     * Created on the first saveSubscription. Until then unSubscribe returns at once. It holds at
     * most the latest Subscription per key.
     */
    private Map<String, Subscription> mSubscriptionMap;

    /**
     * Class initialization of the holder runs once, on the first call here, so every caller gets
     * the same object and the same subscription map.
     */
    public static NetworkRequest getInstance() {
        return NetworkRequestSingletonHolder.instance;
    }

    /**
     * A null or empty host throws NullPointerException right away, before any request is built.
     * The caller then gets a thrown exception instead of a call to its throwableAction1.
     */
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
        // Every request method in this class uses this overload, so isHttps is passed as false for
        // all of them.
        return getService(APIHost,false);
    }
    /**
     * 保存请求事件
     * @param using 用来保存表示此次请求的key
     * @param subscription 请求就是 这里
     */
    public void saveSubscription(String using, Subscription subscription) {
        // Lazy creation, so an instance that never saves a request holds no map.
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<>();
        }
        // put replaces an earlier entry with the same key without unsubscribing it. For that
        // reason, each method that saves calls unSubscribe on its key first.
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
        // A key that was never saved, or was already removed, is a no-op.
        Subscription subscription = mSubscriptionMap.get(using);
        if (subscription == null) {
            return;
        }
        subscription.unsubscribe();
        // Removing after unsubscribing means a second unSubscribe with the same key returns at the
        // null check.
        mSubscriptionMap.remove(using);
    }
    /**
     * Nested holder class: instance is built when this class is first touched, which only
     * getInstance does.
     */
    private static class NetworkRequestSingletonHolder {
        private static final NetworkRequest instance = new NetworkRequest();
    }


    /**
     * 用来登录用户使用，不需要设置
     * @param address
     * @param action1
     * @param throwableAction1
     */
    public void userLogin(String address, String postData, Action1 action1,
                          Action1<Throwable> throwableAction1) {


        // Host and body come from the caller. The Subscription is not kept, so this request cannot
        // be cancelled through unSubscribe.
        getService(address)
                .userLogin(postData)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    public void getCompanyMsg(String companyId, Action1 action1,
                         Action1<Throwable> throwableAction1) {
        // Always the fixed ALI_IP host, whatever the user's system type.
        String address = ApiConfig.ALI_IP;

        getService(address)
                .getCompanyMsg(companyId)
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
        // realm must not be null; its getters are read before any request starts. The host follows
        // the system type, while the path follows the user center type through UrlManager.
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getArticleGroup(realm.getUserCenterType());
        // Cancel any pending group request so that only the newest reply reaches action1.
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
            // The empty string stands for no category: "0" becomes "", while "12" stays "12". A
            // null catgoryId is passed on unchanged, because equals is called on the literal.
            catgoryId = "";
        }
        // Besides its own slot, this also cancels the pending article list and tab requests, so
        // their replies from an earlier query are dropped when a new topic list is asked for.
        unSubscribe(sArticleThem);
        unSubscribe(sArticleList);
        unSubscribe(sArticleTab);
        // Page 1 with a page size of 1000 asks for the topics in one page. The last four arguments
        // are sent as null, null, -1 and -1.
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
        // Same host and path choice as getArticleGroup, with the user center type picking the
        // path.
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getArticleTab(realm.getUserCenterType());
        // Cancelled here and also by getArticleThem, so a new topic request voids a pending tab
        // request.
        unSubscribe(sArticleTab);
        // The tab type comes from the caller, and the company id from realm.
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
     * @param siteTypes
     * @param tabId
     * @param pageIndex
     * @param action1
     * @param throwableAction1
     */
    public void getArticleList(String url,UserInfoRealm realm, int classifyId, String beginDate, String endDate,
                               String siteTypes, int tabId, int pageIndex,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        // Unlike the group, topic and tab calls, the path comes from the caller; only the host is
        // derived from realm.
        String address = ApiManager.getArticleIp(realm.getSystemType());
        unSubscribe(sArticleList);
        // Page size is fixed to Constants.LIST_PAGE_SIZE, false fills the boolean slot, and the
        // sort order is always "DESC"; pageIndex is passed through as given.
        Subscription subscription = getService(address)
                .getArticleList(url,realm.getLoginName(),realm.getUserPwd(),realm.getUserKey(),
                        classifyId, pageIndex,Constants.LIST_PAGE_SIZE,false,
                        beginDate,endDate,siteTypes,tabId,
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
        // Not saved under a key, so overlapping detail requests all run and each reply reaches its
        // own callbacks.
        getService(address)
                .getArticleDetail(url,realm.getLoginName(),realm.getUserPwd(),realm.getUserKey(),tagIds)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 获取收藏夹列表数据
     * @param realm
     * @param isWeibo
     * @param action1
     * @param throwableAction1
     */
    public void getFavoriteList(UserInfoRealm realm,boolean isWeibo,int pageIndex,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        // Unlike the article calls, the favorite calls send login name and password but no user
        // key.
        String url = UrlManager.getFavoriteList(realm.getUserCenterType());
        // Cancel the earlier favorite page so that a reply for an old page cannot arrive after a
        // newer one.
        unSubscribe(sFavoriteList);
        Subscription subscription =  getService(address)
                .getFavoriteList(url,realm.getLoginName(),realm.getUserPwd(),
                        isWeibo,pageIndex, Constants.LIST_PAGE_SIZE)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
        saveSubscription(sFavoriteList,subscription);
    }
    /**
     * 获取收藏夹详情数据
     * @param realm
     * @param onlyExtent
     * @param favoriteId
     * @param action1
     * @param throwableAction1
     */
    public void getFavoriteDetail(UserInfoRealm realm,int onlyExtent,int favoriteId,
                                Action1 action1,
                                Action1<Throwable> throwableAction1) {
        String address = ApiManager.getArticleIp(realm.getSystemType());
        String url = UrlManager.getFavoriteDetail(realm.getUserCenterType());
        // Not kept in the map, so a detail request can only end by finishing or failing.
        getService(address)
                .getFavoriteDetail(url,realm.getLoginName(),realm.getUserPwd(),
                        onlyExtent,favoriteId)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 网络搜索
     * @param key
     * @param page
     * @param pageSize
     * @param engine
     * @param type
     * @param action1
     * @param throwableAction1
     */
    public void searchByNetwork(String key,int page,int pageSize,int engine,
                               int type,int sortBy,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        // The argument order differs from this method's own: page and pageSize move behind engine
        // and type. Keep that mapping if parameters are added.
        getService(ApiConfig.SEARCH_NETWORK_IP)
                    .searchByNetwork(key,engine,type,page,pageSize,sortBy)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }
    /**
     * 本地搜索
     * @param startDate
     * @param pageIndex
     * @param action1
     * @param throwableAction1
     */
    public void searchByLocal(String startDate,String endDate,
                             int pageIndex, String words,int order,
                             boolean isFullyMatchWord,String filterWords,String authors,
                              Action1 action1,
                              Action1<Throwable> throwableAction1) {
        // The page size is not a parameter; it is always Constants.LIST_PAGE_SIZE. The fixed
        // values 2, 1 and 0 fill the slots around isFullyMatchWord.
        getService(ApiConfig.SEARCH_LOCAL_IP)
                    .searchByLocal(startDate,endDate,mVisitVerify,pageIndex,
                            Constants.LIST_PAGE_SIZE,words,order,
                            2,isFullyMatchWord,1,0,filterWords,authors)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);

    }

    /**
     * 境外内容
     * @param userId
     * @param companyId
     * @param systemType
     * @param visitToken
     * @param isShare
     * @param action1
     * @param throwableAction1
     */
    public void getOverseas(String userId,String companyId,
                                 int systemType,String visitToken,String isShare,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        // Host and path both come from the systemType argument rather than from a realm. For type
        // 2 the path is "/OpinionService/ForeignDetail/GetList" on OVERSEAS_COMMON_IP.
        String address = ApiManager.getOverseasIp(systemType);
        String url = ApiManager.getOverseasUrl(systemType);
        // Apart from the four caller values and mVisitVerify, every argument is a fixed literal or
        // null.
        getService(address)
                .getOverseas(url,
                        userId,
                        companyId,
                        visitToken,
                        isShare,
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
    public void getVpnIp(String vpnIp,String token,String timestamp,
                         Action1 action1,
                         Action1<Throwable> throwableAction1) {
        // The host is the caller's vpnIp, and the fixed path has no leading slash, unlike the
        // ApiConfig paths.
        getService(vpnIp)
                    .getVpnIp("ProxyConfig/AppProxyConfig/AppProxyConfigJson",token,timestamp)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 获取消息列表
     * @param action1
     * @param throwableAction1
     */
    public void getMsgWarn(String url,String uid,String token,String userLevel,int type,
                                 int pageIndex,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        // Always on MSG_IP, with the client tag "android" and page size Constants.LIST_PAGE_SIZE.
        // The path comes from the caller.
        getService(ApiConfig.MSG_IP)
                    .getMsgWarn(url,uid,token,userLevel,"android",type,pageIndex,Constants.LIST_PAGE_SIZE)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 获取消息来源
     * @param action1
     * @param throwableAction1
     */
    public void getMsgSource(String uid,String token,String infoId,
                           Action1 action1,
                           Action1<Throwable> throwableAction1) {
        // Same MSG_IP host and "android" tag as getMsgWarn, but with no paging.
        getService(ApiConfig.MSG_IP)
                    .getMsgSource(uid,token,infoId,"android")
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
        // Uses the article host picked by system type, and sends only login name and password from
        // realm.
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
    public void msgSendSave(String uid,String token,String userName,String title,
                               String content,String type,String receivers,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        // Sent to MSG_IP with every field taken from the caller, and no client tag.
        getService(ApiConfig.MSG_IP)
                    .msgSendSave(uid,token,userName,title,content,type,receivers)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 回复问题
     * @param action1
     * @param throwableAction1
     */
    public void msgReply(String uid, String token, String userName, String pusher,
                         String pusherName, String infoId, String refId,
                         String replyerId, String replyContent,
                            Action1 action1,
                            Action1<Throwable> throwableAction1) {
        // All nine values go to the service in the order they are received.
        getService(ApiConfig.MSG_IP)
                .msgReply(uid,token,userName,pusher,pusherName,infoId,refId,
                        replyerId,replyContent)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 获取网络地址信息
     * @param action1
     * @param throwableAction1
     */
    public void getAttendant(String loginName,String password,
                          Action1 action1,
                          Action1<Throwable> throwableAction1) {

        // Fixed ATTENDAT_IP host, with credentials passed as plain arguments.
        getService(ApiConfig.ATTENDAT_IP)
                    .getAttendant(loginName,password)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);

    }

    /**
     * 获取未读信息
     * @param action1
     * @param throwableAction1
     */
    public void getUnReadMsg(String url,String uid,String token,
                             String userLevel,int type,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        // The caller picks the path, for example one of the ApiConfig count paths, while the host
        // stays MSG_IP.
        getService(ApiConfig.MSG_IP)
                    .getUnReadMsg(url,uid,token,userLevel,"android",type)
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 删除信息
     * @param action1
     * @param throwableAction1
     */
    public void msgDelete(String uid,String token,String id,
                          int isPush,int type,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        // A positive isPush is sent to the server; zero or a negative value uses the overload
        // without it. For example, isPush 1 gives the six-argument call, and isPush 0 the
        // five-argument one.
        if (isPush>0){
            getService(ApiConfig.MSG_IP)
                    .msgDelete(uid,token,id,isPush,type,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }else{
            getService(ApiConfig.MSG_IP)
                    .msgDelete(uid,token,id,type,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }

    }

    /**
     * 删除全部信息
     * @param action1
     * @param throwableAction1
     */
    public void msgDeleteAll(String uid,String token,int isPush, int type,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        // Same isPush split as msgDelete. In both branches type fills two adjacent argument slots.
        if (isPush>0){
            getService(ApiConfig.MSG_IP)
                    .msgDeleteAll(uid,token,isPush,type,type,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }else{
            getService(ApiConfig.MSG_IP)
                    .msgDeleteAll(uid,token,type,type,"android")
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
        }

    }

    /**
     * 已读所有信息
     * @param action1
     * @param throwableAction1
     */
    public void msgReadAll(String uid,String token,int type,
                             Action1 action1,
                             Action1<Throwable> throwableAction1) {
        // Marks every message of the given type read for this uid on MSG_IP.
        getService(ApiConfig.MSG_IP)
                    .msgReadAll(uid,token,type,"android")
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 设置消息已读
     * @param action1
     * @param throwableAction1
     */
    public void msgReadReply(String uid,String token,String msgId,
                           Action1 action1,
                           Action1<Throwable> throwableAction1) {
        // Marks the single message msgId read, with the "android" tag.
        getService(ApiConfig.MSG_IP)
                    .msgReadReply(uid,token,msgId,"android")
                        .compose(new ComposeThread<>())
                        .subscribe(action1, throwableAction1);
    }

    /**
     * 网络预警的列表
     * @param systemType
     * @param receiverId
     * @param pageIndex
     * @param pageSize
     * @param action1
     * @param throwableAction1
     */
    public void getMsgWarnList(int systemType,String url,String receiverId, int pageIndex, int pageSize,
                               Action1 action1,
                               Action1<Throwable> throwableAction1) {
        // Unlike the other warning calls, the path and page size come from the caller instead of
        // getWarnURL and Constants.
        getService(ApiManager.getWarnIp(systemType))
                .warnArticleList(url,mVisitVerify,receiverId,pageIndex,pageSize)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    ////////////////////////////////////////////////////////////

    /**
     * 设置文章状态为已读
     * @param systemType
     * @param articleId
     * @param receiverName
     * @param action1
     * @param throwableAction1
     */
    public void setArticleState(int systemType,int articleId,String receiverName,
                                Action1 action1,
                                Action1<Throwable> throwableAction1) {
        // Host and path both follow systemType. For example, type 3 sends to WARN_ONLY_IP with the
        // path "/sd.opinionService/MessageWarn/UpdateArticleIsReadById".
        getService(ApiManager.getWarnIp(systemType))
                    .articleState(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_ISREAD),mVisitVerify,articleId,receiverName)
                    .compose(new ComposeThread<>())
                    .subscribe(action1, throwableAction1);
    }

    /**
     * 设置全部文章为已读
     * @param systemType
     * @param receiverId
     * @param action1
     * @param throwableAction1
     */
    public void setArticleAllState(int systemType,String receiverId,
                                Action1 action1,
                                Action1<Throwable> throwableAction1) {
        // Same host and prefix choice as setArticleState, but with the mark-all path and only the
        // receiver id.
        getService(ApiManager.getWarnIp(systemType))
                .articleAllState(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_ALL_ISREAD),mVisitVerify,receiverId)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 选中文章转发
     * @param systemType
     * @param receiverId
     * @param receiverName
     * @param receiverStr
     * @param id
     * @param action1
     * @param throwableAction1
     */
    public void setArticleForward(int systemType, String receiverId, String receiverName,
                                  String receiverStr, int id,
                                   Action1 action1,
                                   Action1<Throwable> throwableAction1) {
        // receiverStr and the article id go along with receiverId and receiverName, all unchanged.
        getService(ApiManager.getWarnIp(systemType))
                .articleForward(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_FORWARD),mVisitVerify,receiverId,receiverName,receiverStr,id)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 删除选中文章
     * @param systemType
     * @param articleId
     * @param receiverId
     * @param action1
     * @param throwableAction1
     */
    public void setArticleDelete(int systemType,int articleId,String receiverId,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        // Deletes one article for one receiver. Not saved in the map, so it cannot be cancelled.
        getService(ApiManager.getWarnIp(systemType))
                .articleDelete(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_DELETE),mVisitVerify,articleId,receiverId)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 删除全部文章
     * @param systemType
     * @param receiverId
     * @param action1
     * @param throwableAction1
     */
    public void setArticleDeleteAll(int systemType,String receiverId,
                                 Action1 action1,
                                 Action1<Throwable> throwableAction1) {
        // Deletes every warning article for receiverId, using the same prefix rule as the single
        // delete.
        getService(ApiManager.getWarnIp(systemType))
                .articleDeleteAll(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_DELETE_ALL),mVisitVerify,receiverId)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 清空历史已读
     * @param systemType
     * @param receiverId
     * @param id
     * @param type
     * @param action1
     * @param throwableAction1
     */
    public void setArticleReadDelete(int systemType,String receiverId,int id,
                                     int type,
                                     Action1 action1,
                                     Action1<Throwable> throwableAction1) {
        // Both id and type from the caller go to the read-history delete path.
        getService(ApiManager.getWarnIp(systemType))
                .articleReadDelete(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_READ_DELETE),mVisitVerify,receiverId,id,type)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * 获取未读的网上预警
     *
     * @param systemType
     * @param receiverId
     * @param action1
     * @param throwableAction1
     */
    public void getArticleUnReadNum(int systemType,String receiverId,
                                     Action1 action1,
                                     Action1<Throwable> throwableAction1) {
        // The count arrives through action1 on the main thread, like every other reply.
        getService(ApiManager.getWarnIp(systemType))
                .articleUnReadNumber(ApiManager.getWarnURL(systemType,ApiConfig.ARTICLE_UNREAD_NUMBER),mVisitVerify,receiverId)
                .compose(new ComposeThread<>())
                .subscribe(action1, throwableAction1);
    }

    /**
     * A new instance is made per request. Being an inner class, each one also holds a reference to
     * the singleton.
     */
    private class ComposeThread<T> implements Observable.Transformer<T, T> {
        @Override
        public Observable<T> call(Observable<T> tObservable) {
            // Subscribing on io keeps the network work off the caller's thread. unsubscribeOn io
            // means a cancel from unSubscribe also tears down on io. observeOn main delivers both
            // callbacks on the UI thread.
            return tObservable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

}
