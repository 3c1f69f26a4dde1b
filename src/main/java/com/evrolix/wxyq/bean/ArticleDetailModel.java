/*
 * Holds one article's detail as a plain bean whose fields are filled by Gson from JSON, or by the
 * setters, and read back through getters. It implements Serializable, so an instance can also be
 * written with Java serialization. Gson uses the field names as JSON keys, except for ImagesUrl
 * and Source, whose SerializedName annotations give each one a second accepted key. Several fields
 * look alike but are separate: ID and Id, SiteId and SiteID, PublistTime and PublishDateTime,
 * CollectTime and CollectDateTime. No method copies or reconciles them, so each holds only what
 * its own key or setter supplied.
 */
package com.evrolix.wxyq.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, and all of those can be serialized, so Java
 * serialization can write the whole object.
 */
public class ArticleDetailModel implements Serializable {

    /**
     * ID and Id are two separate fields. Gson matches JSON keys case-sensitively, so an "ID" key
     * fills only the first and an "Id" key fills only the second. The other one stays null.
     */
    private String ID;
    private String Id;
    private String Title;
    private String HandledTitle;
    private String Content;
    private String Keyword;
    private String Summary;
    private String Fp;
    private String Tfp;
    private String UrlType;
    private String Url;
    /**
     * SiteId here and SiteID further down are separate ints. Either one is 0 when its exact key is
     * missing from the JSON.
     */
    private int SiteId;
    private String OriginSource;
    private int NumFound;
    private int ForwardNum;
    private String Addstring;
    /**
     * PublistTime is independent of PublishDateTime, and CollectTime is independent of
     * CollectDateTime. Setting one leaves its look-alike unchanged.
     */
    private String PublistTime;
    private String CollectTime;
    /**
     * If the JSON key is missing, the boolean fields stay false and the int fields stay 0. A
     * caller therefore cannot tell an absent value from a real false or 0.
     */
    private boolean IsRecommend;
    private int Disposal;
    private String SnapShotUrl;
    private String Author;
    private String OverseasBrowser;
    private boolean IsOverseas;
    private String OverseasUrl;
    private String OverseasImages;
    private String MobilePhone;
    private String QueryPhone;
    private String PhoneLocation;
    private String Email;
    private String QQ;
    private String QueryQQ;
    private String IP;
    private String IPLocation;
    private String lng;
    private String lat;
    /**
     * IsWeibo is an int, not a boolean, and is returned exactly as it was received.
     */
    private int IsWeibo;
    private String MainSiteName;
    private int SiteLevel;
    private int SiteScore;
    private String First;
    private int SiteID;
    private String ImageUrl;
    private String CollectDateTime;
    private String PublishDateTime;
    private int ViewNumber;
    private int CommentNumber;
    private int LikeNumber;
    private int Type;

    /**
     * Number has no SerializedName annotation, so Gson fills it only from a JSON key spelled
     * exactly "Number".
     */
    private int Number;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getHandledTitle() {
        return HandledTitle;
    }

    public void setHandledTitle(String handledTitle) {
        HandledTitle = handledTitle;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getFp() {
        return Fp;
    }

    public void setFp(String fp) {
        Fp = fp;
    }

    public String getTfp() {
        return Tfp;
    }

    public void setTfp(String tfp) {
        Tfp = tfp;
    }

    public String getUrlType() {
        return UrlType;
    }

    public void setUrlType(String urlType) {
        UrlType = urlType;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    /**
     * Returns the Source field declared at the end of the class. Because of its annotation, that
     * field can be filled from either a "Source" key or a "SiteName" key.
     */
    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    /**
     * OriginSource has no alternate key and is unrelated to Source. It is filled only from
     * "OriginSource".
     */
    public String getOriginSource() {
        return OriginSource;
    }

    public void setOriginSource(String originSource) {
        OriginSource = originSource;
    }

    public int getNumFound() {
        return NumFound;
    }

    public void setNumFound(int numFound) {
        NumFound = numFound;
    }

    public int getForwardNum() {
        return ForwardNum;
    }

    public void setForwardNum(int forwardNum) {
        ForwardNum = forwardNum;
    }

    public String getAddstring() {
        return Addstring;
    }

    public void setAddstring(String addstring) {
        Addstring = addstring;
    }

    public String getPublistTime() {
        return PublistTime;
    }

    public void setPublistTime(String publistTime) {
        PublistTime = publistTime;
    }

    public String getCollectTime() {
        return CollectTime;
    }

    public void setCollectTime(String collectTime) {
        CollectTime = collectTime;
    }

    public boolean isIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        IsRecommend = isRecommend;
    }

    public int getDisposal() {
        return Disposal;
    }

    public void setDisposal(int disposal) {
        Disposal = disposal;
    }

    public String getSnapShotUrl() {
        return SnapShotUrl;
    }

    public void setSnapShotUrl(String snapShotUrl) {
        SnapShotUrl = snapShotUrl;
    }

    /**
     * Returns the ImagesUrl field, which Gson fills from either "ImagesUrl" or "Image". ImageUrl,
     * returned by getImageUrl, is a different field with its own key.
     */
    public String getImagesUrl() {
        return ImagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        ImagesUrl = imagesUrl;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getOverseasBrowser() {
        return OverseasBrowser;
    }

    public void setOverseasBrowser(String overseasBrowser) {
        OverseasBrowser = overseasBrowser;
    }

    public boolean isIsOverseas() {
        return IsOverseas;
    }

    public void setIsOverseas(boolean isOverseas) {
        IsOverseas = isOverseas;
    }

    public String getOverseasUrl() {
        return OverseasUrl;
    }

    public void setOverseasUrl(String overseasUrl) {
        OverseasUrl = overseasUrl;
    }

    public String getOverseasImages() {
        return OverseasImages;
    }

    public void setOverseasImages(String overseasImages) {
        OverseasImages = overseasImages;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getQueryPhone() {
        return QueryPhone;
    }

    public void setQueryPhone(String queryPhone) {
        QueryPhone = queryPhone;
    }

    public String getPhoneLocation() {
        return PhoneLocation;
    }

    public void setPhoneLocation(String phoneLocation) {
        PhoneLocation = phoneLocation;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getQueryQQ() {
        return QueryQQ;
    }

    public void setQueryQQ(String queryQQ) {
        QueryQQ = queryQQ;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getIPLocation() {
        return IPLocation;
    }

    public void setIPLocation(String IPLocation) {
        this.IPLocation = IPLocation;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getIsWeibo() {
        return IsWeibo;
    }

    public void setIsWeibo(int isWeibo) {
        IsWeibo = isWeibo;
    }

    public String getMainSiteName() {
        return MainSiteName;
    }

    public void setMainSiteName(String mainSiteName) {
        MainSiteName = mainSiteName;
    }

    public int getSiteLevel() {
        return SiteLevel;
    }

    public void setSiteLevel(int siteLevel) {
        SiteLevel = siteLevel;
    }

    public int getSiteScore() {
        return SiteScore;
    }

    public void setSiteScore(int siteScore) {
        SiteScore = siteScore;
    }

    public String getFirst() {
        return First;
    }

    public void setFirst(String first) {
        First = first;
    }

    public int getSiteID() {
        return SiteID;
    }

    public void setSiteID(int siteID) {
        SiteID = siteID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getCollectDateTime() {
        return CollectDateTime;
    }

    public void setCollectDateTime(String collectDateTime) {
        CollectDateTime = collectDateTime;
    }

    public String getPublishDateTime() {
        return PublishDateTime;
    }

    public void setPublishDateTime(String publishDateTime) {
        PublishDateTime = publishDateTime;
    }

    public int getViewNumber() {
        return ViewNumber;
    }

    public void setViewNumber(int viewNumber) {
        ViewNumber = viewNumber;
    }

    public int getCommentNumber() {
        return CommentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        CommentNumber = commentNumber;
    }

    public int getLikeNumber() {
        return LikeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        LikeNumber = likeNumber;
    }
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    /**
     * When reading JSON, Gson accepts either "ImagesUrl" or "Image" for this field. For example,
     * {"Image":"a.png"} sets ImagesUrl to "a.png". When writing JSON, Gson always uses
     * "ImagesUrl".
     */
    @SerializedName(value = "ImagesUrl",alternate = "Image")
    private String ImagesUrl;
    /**
     * When reading JSON, Gson accepts "Source" or "SiteName" for this field. When writing, it
     * always uses "Source".
     */
    @SerializedName(value = "Source",alternate = "SiteName")
    private String Source;

}
