/*
 * Declares the app's Retrofit HTTP endpoints and the factory that builds an implementation of
 * them. Each method returns an RxJava Observable of a wrapper type (NestData or NestList) around a
 * bean model. Methods with an @Url parameter take their path at call time. The others use a fixed
 * path that is resolved against the base URL given to Factory.create. That call builds a new
 * OkHttpClient and Retrofit per invocation, choosing the cookie interceptor from the base URL and
 * the response converter from a flag. The interface also holds a trust manager and a hostname
 * verifier that both defer to the platform defaults.
 */
package com.evrolix.wxyq.http;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.evrolix.wxyq.bean.ArticleDetailModel;
import com.evrolix.wxyq.bean.ArticleGroupModel;
import com.evrolix.wxyq.bean.ArticleItemModel;
import com.evrolix.wxyq.bean.ArticleSearchModel;
import com.evrolix.wxyq.bean.ArticleTabModel;
import com.evrolix.wxyq.bean.ArticleThemModel;
import com.evrolix.wxyq.bean.AttendantModel;
import com.evrolix.wxyq.bean.CompanyModel;
import com.evrolix.wxyq.bean.FavoriteDetailModel;
import com.evrolix.wxyq.bean.FavoriteItemModel;
import com.evrolix.wxyq.bean.MsgContactModel;
import com.evrolix.wxyq.bean.MsgWarnModel;
import com.evrolix.wxyq.bean.OverseasModel;
import com.evrolix.wxyq.bean.UserInfoModel;
import com.evrolix.wxyq.bean.WarnArticleListModel;
import com.evrolix.wxyq.http.Interceptor.AddCookiesInterceptor;
import com.evrolix.wxyq.http.Interceptor.ReceivedCookiesInterceptor;
import com.evrolix.wxyq.http.convert.ConverterFactory;
import com.evrolix.wxyq.http.nest.NestData1;
import com.evrolix.wxyq.http.nest.NestData2;
import com.evrolix.wxyq.http.nest.NestData4;
import com.evrolix.wxyq.http.nest.NestData6;
import com.evrolix.wxyq.http.nest.NestList1;
import com.evrolix.wxyq.http.nest.NestList2;
import com.evrolix.wxyq.http.nest.NestList5;
import com.evrolix.wxyq.http.nest.NestList6;
import com.evrolix.wxyq.http.nest.NestList7;
import com.evrolix.wxyq.utils.App;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface NetworkService {
    //超时控制

    public static final int DEFAULT_TIME_OUT = 60;

    /**
     * The fixed path begins with '/', so Retrofit keeps only the scheme, host and port of the base
     * URL and drops any path it has. post_data travels in the query string, not in a request body,
     * even though this is a POST.
     */
    @POST("/dc/login")
    Observable<NestData4<UserInfoModel>> userLogin(@Query("post_data") String post_data);

    /**
     * 事件分组
     */
    @GET
    Observable<NestList2<ArticleGroupModel>> getArticleGroup(@Url String base_url, @Query("Account") String Account,
                                                             @Query("Password") String Password,
                                                             @Query("Ukey") String Ukey);

    /**
     * 事件列表
     */
    @GET
    Observable<NestList2<ArticleTabModel>> getArticleTab(@Url String base_url, @Query("Account") String Account,
                                                         @Query("Password") String Password,
                                                         @Query("Ukey") String Ukey,
                                                         @Query("ClassId") int ClassId,
                                                         @Query("CompanyId") String CompanyId);

    /**
     * 事件列表
     */
    @GET
    Observable<NestList2<ArticleThemModel>> getArticleThem(@Url String base_url, @Query("Account") String Account,
                                                           @Query("Password") String Password,
                                                           @Query("Ukey") String Ukey,
                                                           @Query("PageIndex") int PageIndex,
                                                           @Query("PageSize") int PageSize,
                                                           @Query("CategoryIds") String CategoryIds,
                                                           @Query("Ids") String Ids,
                                                           @Query("Name") String Name,//关键字搜索
                                                           @Query("SearchType") int SearchType,
                                                           @Query("AutoProbe") int AutoProbe);

    /**
     * 文章列表
     */
    @GET
    Observable<NestList2<ArticleItemModel>> getArticleList(@Url String base_url, @Query("Account") String Account, @Query("Password") String Password,
                                                           @Query("Ukey") String Ukey, @Query("ClassifyId") int ClassifyId,
                                                           @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize,
                                                           @Query("IsGroupQuery") boolean IsGroupQuery, @Query("StartDateTime") String StartDateTime,
                                                           @Query("EndDateTime") String EndDateTime, @Query("SpilderSiteTypes") String SpilderSiteTypes,
                                                           @Query("tabId") int tabId, @Query("OrderDirection") String OrderDirection);

    /**
     * 文章详情
     */
    @GET
    Observable<NestData2<ArticleDetailModel>> getArticleDetail(@Url String base_url, @Query("Account") String Account, @Query("Password") String Password,
                                                               @Query("Ukey") String Ukey, @Query("ArticleIDs") String ArticleIDs);


    /**
     * 收藏功能
     */
    @GET
    Observable<NestList2<FavoriteItemModel>> getFavoriteList(@Url String base_url, @Query("account") String Account,
                                                             @Query("password") String password,
                                                             @Query("isWeibo") boolean isWeibo,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    /**
     * Query keys are sent exactly as written, so this endpoint and getFavoriteList use lowercase
     * "account" and "password", while the article endpoints above use "Account" and "Password".
     * Renaming one to match the other changes what the server receives.
     */
    @GET
    Observable<NestData2<FavoriteDetailModel>> getFavoriteDetail(@Url String base_url, @Query("account") String Account,
                                                                 @Query("password") String password,
                                                                 @Query("IsOnlyEXT") int IsOnlyEXT,
                                                                 @Query("ID") int ID);

    /**
     * The response is parsed into NestList7, a different wrapper from the NestList2 used by the
     * article endpoints. Changing the wrapper means matching whatever JSON shape this path
     * returns.
     */
    @GET("/appServer/company/findByCompanyId")
    Observable<NestList7<CompanyModel>> getCompanyMsg(@Query("companyId") String companyId);

    /**
     * The login name and password go in the query string of a GET to a fixed, root-relative path.
     */
    @GET("/workplatnew/Account/GetGroupDutyInfo")
    Observable<NestList1<AttendantModel>> getAttendant(@Query("loginName") String loginName, @Query("passWord") String passWord);


    /**
     * webService 相关接口
     */
    @GET("/yqapi/CommonAPI/GetCompanyUserList")
    Observable<NestData1<MsgContactModel>> getMsgContact(@Query("account") String account,
                                                         @Query("password") String password);

    @POST
    Observable<NestList2<OverseasModel>> getOverseas(@Url String base_url, @Query("UserId") String UserId,
                                                     @Query("CompanyId") String CompanyId,
                                                     @Query("VisitToken") String VisitToken,
                                                     @Query("IsShare") String IsShare,
                                                     @Query("Id") String Id,
                                                     @Query("Key") String Key,
                                                     @Query("FgroupId") String FgroupId,
                                                     @Query("AssignGroupIds") String AssignGroupIds,
                                                     @Query("GroupId") String GroupId,
                                                     @Query("PageIndex") int PageIndex,
                                                     @Query("PageSize") int PageSize,
                                                     @Query("TotalRows") int TotalRows,
                                                     @Query("BigTotalRows") int BigTotalRows,
                                                     @Query("NoPage") boolean NoPage,
                                                     @Query("VisitVerify") String VisitVerify);

    /**
     * NestData2 is used here without a type argument, so its payload stays unparameterized for
     * whichever converter the factory installs.
     */
    @GET("/OpinionService/ForeignInfo/ToProxyUrl")
    Observable<NestData2> getOverseasURL(@Query("Refer") String refer,
                                         @Query("UrlPairs") String urlPairs,
                                         @Query("visitverify") String visitverify);

    /**
     * The payload is read as an Integer, unlike the model-typed payloads elsewhere. The caller
     * supplies the whole path through url.
     */
    @GET
    Observable<NestData1<Integer>> getUnReadMsg(@Url String url, @Query("uid") String uid,
                                                @Query("token") String token,
                                                @Query("userlevel") String userlevel,
                                                @Query("client") String client,
                                                @Query("type") int type);

    /**
     * The caller passes the full path in url, together with the token and a timestamp string.
     */
    @GET
    Observable<NestData1> getVpnIp(@Url String url, @Query("token") String token,
                                   @Query("timestamp") String timestamp);

    /**
     * =========================================================================
     * 我们的接口
     */
    @GET("/m/recommend/remove")
    Observable<NestData1> msgDelete(@Query("uid") String uid,
                                    @Query("token") String token,
                                    @Query("id") String ids,
                                    @Query("is_push") int is_push,
                                    @Query("type") int type,
                                    @Query("client") String client);

    /**
     * This is an overload of msgDelete without is_push. Java tells the two apart by parameter
     * count (five against six), and this form leaves the is_push key out of the request entirely.
     */
    @GET("/m/recommend/remove")
    Observable<NestData1> msgDelete(@Query("uid") String uid,
                                    @Query("token") String token,
                                    @Query("id") String ids,
                                    @Query("type") int type,
                                    @Query("client") String client);

    /**
     * This call clears a whole message category, selected by type and itype, instead of single
     * ids. is_push is sent as an int query value.
     */
    @GET("/m/recommend/removeall")
    Observable<NestData1> msgDeleteAll(@Query("uid") String uid,
                                       @Query("token") String token,
                                       @Query("is_push") int is_push,
                                       @Query("type") int type,
                                       @Query("itype") int itype,
                                       @Query("client") String client);

    /**
     * Like the msgDelete pair, this overload omits is_push from the query altogether.
     */
    @GET("/m/recommend/removeall")
    Observable<NestData1> msgDeleteAll(@Query("uid") String uid,
                                       @Query("token") String token,
                                       @Query("type") int type,
                                       @Query("itype") int itype,
                                       @Query("client") String client);

    /**
     * This marks every message of the given type as read for uid.
     */
    @GET("/m/recommend/setallread")
    Observable<NestData1> msgReadAll(@Query("uid") String uid,
                                     @Query("token") String token,
                                     @Query("type") int type,
                                     @Query("client") String client);

    /**
     * Note the key "_id" with a leading underscore, unlike the plain "id" used by msgDelete.
     */
    @GET("/m/recommend/setreplyread")
    Observable<NestData1> msgReadReply(@Query("uid") String uid,
                                       @Query("token") String token,
                                       @Query("_id") String _id,
                                       @Query("client") String client);

    /**
     * reply_content is sent as a GET query parameter, so Retrofit URL-encodes the reply text into
     * the URL instead of putting it in a body.
     */
    @GET("/m/recommend/reply")
    Observable<NestData1<String>> msgReply(@Query("uid") String uid,
                                           @Query("token") String token,
                                           @Query("username") String username,
                                           @Query("pusher") String pusher,
                                           @Query("pusher_name") String pusher_name,
                                           @Query("info_id") String info_id,
                                           @Query("ref_id") String ref_id,
                                           @Query("replyer_id") String replyer_id,
                                           @Query("reply_content") String reply_content);

    /**
     * Title, content and receivers are all sent as query parameters of a POST with no body.
     */
    @POST("/m/recommend/post")
    Observable<NestData1<String>> msgSendSave(@Query("uid") String uid,
                                              @Query("token") String token,
                                              @Query("username") String username,
                                              @Query("title") String title,
                                              @Query("content") String content,
                                              @Query("type") String type,
                                              @Query("receivers") String receivers);

    /**
     * This fetches one message by info_id. The result is a single MsgWarnModel inside NestData1,
     * whereas getMsgWarn returns a NestList1 list.
     */
    @GET("/m/recommend/info")
    Observable<NestData1<MsgWarnModel>> getMsgSource(@Query("uid") String uid,
                                                     @Query("token") String token,
                                                     @Query("info_id") String info_id,
                                                     @Query("client") String client);

    /**
     * The caller passes the path in url. Paging uses the lowercase keys pageindex and pagesize.
     */
    @GET
    Observable<NestList1<MsgWarnModel>> getMsgWarn(@Url String url, @Query("uid") String uid,
                                                   @Query("token") String token,
                                                   @Query("userlevel") String userlevel, @Query("client") String client,
                                                   @Query("type") int type, @Query("pageindex") int pageindex,
                                                   @Query("pagesize") int pagesize);

    //本机网络搜索
    @GET("/bfyqsv/Search/getItems")
    Observable<NestList2<ArticleItemModel>> searchByLocal(@Query("StartDateTime") String start_date,
                                                          @Query("EndDateTime") String end_date,
                                                          @Query("VisitVerify") String visiityVerify,
                                                          @Query("pageindex") int pageIndex,
                                                          @Query("pagesize") int pageSize,
                                                          @Query("words") String words,
                                                          @Query("order") int order,
                                                          @Query("MatchRange") int matchRange,
                                                          @Query("IsFullyMatchWord") boolean isFullyMatchWord,
                                                          @Query("rubbishRange") int rubbishRange,
                                                          @Query("OrderDirection") int orderDirection,
                                                          @Query("FilterWords") String filterWords,
                                                          @Query("Authors") String authors);

    //全网网络搜索
    @GET("AllMetaSearch/MetaSearch")
    Observable<NestList6<ArticleSearchModel>> searchByNetwork(@Query("q") String q,
                                                              @Query("tn") int tn,
                                                              @Query("type") int type,
                                                              @Query("page") int page,
                                                              @Query("rn") int rn,
                                                              @Query("sortby") int sortBy);

    @FormUrlEncoded
    @POST
    Observable<NestData6> articleReadDelete(@Url String url, @Query("VisitVerify") String visitVerify,
                                            @Field("receiverId") String receiverId,
                                            @Field("ID") int id, @Field("type") int type);

    /**
     * The paged warning list is requested by receiverId. pageIndex and pageSize go in the form
     * body, not the query.
     */
    @FormUrlEncoded
    @POST
    Observable<NestList5<WarnArticleListModel>> warnArticleList(@Url String url, @Query("VisitVerify") String visitVerify,
                                                                @Field("receiverId") String receiverId,
                                                                @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * ID and receiverName go in the form body. The result is a raw NestList5 with no element type.
     */
    @FormUrlEncoded
    @POST
    Observable<NestList5> articleState(@Url String url, @Query("VisitVerify") String visitVerify,
                                       @Field("ID") int id, @Field("receiverName") String receiverName);

    /**
     * This deletes one item by ID for receiverId. The ID and receiverId are sent as form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<NestList5> articleDelete(@Url String url, @Query("VisitVerify") String visitVerify, @Field("ID") int id, @Field("receiverId") String receiverId);

    /**
     * This is the bulk form of articleDelete: it sends only receiverId, with no ID.
     */
    @FormUrlEncoded
    @POST
    Observable<NestList5> articleDeleteAll(@Url String url, @Query("VisitVerify") String visitVerify, @Field("receiverId") String receiverId);

    /**
     * Like articleDeleteAll, only receiverId is sent in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<NestList5> articleAllState(@Url String url, @Query("VisitVerify") String visitVerify, @Field("receiverId") String receiverId);

    /**
     * The unread count comes back in a raw NestData6.
     */
    @FormUrlEncoded
    @POST
    Observable<NestData6> articleUnReadNumber(@Url String url, @Query("VisitVerify") String visitVerify,
                                              @Field("receiverId") String receiverId);

    /**
     * receiverStr is sent as a single string field next to receiverName, and ID is sent as a form
     * field.
     */
    @FormUrlEncoded
    @POST
    Observable<NestList5> articleForward(@Url String url, @Query("VisitVerify") String visitVerify,
                                         @Field("receiverId") String receiverId,
                                         @Field("receiverName") String receiverName,
                                         @Field("receiverStr") String receiverStr,
                                         @Field("ID") int id);

    /**
     * A class nested in an interface is implicitly public and static, so callers use
     * NetworkService.Factory.create without any instance.
     */
    class Factory {
        /**
         * Each call builds a separate OkHttpClient and Retrofit. Retrofit's baseUrl rejects a URL
         * whose path does not end in '/', and relative paths without a leading '/' (such as
         * searchByNetwork's) are appended to that path. isForHeaderStr picks the only converter
         * registered, so it governs every response of the returned instance.
         */
        public static NetworkService create(final String baseUrl, boolean isForHeaderStr) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // At Level.NONE the logging interceptor writes nothing. Raising the level here is the
            // single switch for request and response logs.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            SetCookieCache cookieCache = new SetCookieCache();
            // App.sContext must already be set when create runs; this persistor and both cookie
            // interceptors below are built from it.
            SharedPrefsCookiePersistor sharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(App.sContext);
            PersistentCookieJar cookiesJar = new PersistentCookieJar(cookieCache, sharedPrefsCookiePersistor);

            // The anonymous subclass overrides intercept only to forward the request unchanged. As
            // a network interceptor it runs once per network hop, including each redirect, after
            // the connection is made.
            BaseInterceptor baseInterceptor = new BaseInterceptor(null, App.sContext) {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    return chain.proceed(chain.request());
                }
            };

            // Application interceptors run in the order they are added: the logging one first,
            // then the cookie one. The equals test is an exact string match against one fixed base
            // URL, so that URL gets ReceivedCookiesInterceptor. Any other spelling, even one with
            // a trailing '/', gets AddCookiesInterceptor. Connect, read and write timeouts each
            // use DEFAULT_TIME_OUT, which is 60 seconds.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(baseUrl.equals("http://opinion.example:38010") ? new ReceivedCookiesInterceptor(App.sContext) : new AddCookiesInterceptor(App.sContext))
                    .addNetworkInterceptor(baseInterceptor)
                    .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .build();
            // The RxJava call adapter is what allows methods to return rx.Observable. Without it,
            // calling any method of the proxy fails because Retrofit finds no adapter for that
            // return type.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(isForHeaderStr ? ConverterFactory.create() : GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
            // This returns a dynamic proxy whose methods build requests from the annotations
            // above.
            return retrofit.create(NetworkService.class);
        }
    }
    /**
     * An interface field is implicitly public, static and final. Every check delegates to the
     * platform's default X509 trust manager, which is looked up again on each call instead of
     * being stored.
     */
    X509TrustManager xtm = new X509TrustManager() {
        // init with a null KeyStore loads the platform's default trust store. The loop returns the
        // first X509TrustManager the factory offers.
        private X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Lookup and initialisation errors are rethrown as CertificateException, so
                // callers of the check methods see only the exception type those methods declare.
                throw new CertificateException(e);
            }
            // This is reached only when the factory offers no X509TrustManager at all.
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // getAcceptedIssuers cannot throw a checked exception. If the lookup fails, it returns
            // an empty array instead of propagating the error.
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }

    };

    /**
     * The default verifier is read from HttpsURLConnection at each verify call, so a later change
     * to that default takes effect here.
     */
    HostnameVerifier DEFAULT_HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
}
