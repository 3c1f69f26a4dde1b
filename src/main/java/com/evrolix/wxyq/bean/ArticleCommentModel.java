/*
 * Holds one comment record as a Realm-persisted object that can also be passed between Android
 * components in a Parcel. Each public getter and setter forwards to a matching realmGet$ or
 * realmSet$ method, and in this class those methods read or write a private field. Routing access
 * this way lets a Realm-generated proxy override the realmGet$/realmSet$ pair so that a managed
 * object reads and writes the database instead. writeToParcel and the Parcel constructor must
 * handle the same 31 values, of the same types, in the same order, or every value after the first
 * mismatch is read into the wrong field.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.ArticleCommentModelRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Implementing ArticleCommentModelRealmProxyInterface requires this class to supply every
 * realmGet$/realmSet$ pair below. The public accessors call that pair instead of touching fields
 * directly, so the same accessor code works for a detached copy and for a managed object.
 */
public class ArticleCommentModel extends RealmObject implements Parcelable, ArticleCommentModelRealmProxyInterface {
    /**
     * Each private field is one persisted value. Where a value sits in a Parcel depends on the
     * order of calls in writeToParcel and the Parcel constructor, not on the order the fields are
     * declared here.
     */
    private String Id;
    private String Author;
    private String AuthorId;
    private String AuthorUId;
    private String Content;
    private String Quote;
    private String QuoteID;
    private String QuoteAuthorID;
    private String ImageUrl;
    private String Url;
    /**
     * Site is an int, kept apart from the SiteName string declared further down. Nothing in this
     * class links the two, so setting one leaves the other unchanged.
     */
    private int Site;
    /**
     * Date-times are kept as raw strings with no parsing or format check. Any text, or null, is
     * stored and parcelled exactly as it is given.
     */
    private String PublishDateTime;
    private String CollectDateTime;
    private String AddDateTime;
    /**
     * Counters are plain ints with no range check. Negative values pass through setters and the
     * Parcel unchanged.
     */
    private int Transmits;
    private int Comments;
    private int TnumIncrement;
    private int CnumIncrement;
    /**
     * TotalIncrement is stored exactly as it is set. Nothing here computes it from TnumIncrement
     * and CnumIncrement.
     */
    private int TotalIncrement;
    private String QuoteImageUrl;

    /**
     * Reads through realmGet$IsRecommend rather than the field, so a proxy-backed instance returns
     * the stored value. An instance that is new and never parcelled returns false.
     */
    public boolean isIsRecommend() {
        return realmGet$IsRecommend();
    }

    public void setIsRecommend(boolean IsRecommend) {
        realmSet$IsRecommend(IsRecommend);
    }

    public int getHandleStatus() {
        return realmGet$HandleStatus();
    }

    public void setHandleStatus(int HandleStatus) {
        realmSet$HandleStatus(HandleStatus);
    }

    public String getSiteName() {
        return realmGet$SiteName();
    }

    public void setSiteName(String SiteName) {
        realmSet$SiteName(SiteName);
    }

    public String getOverseasBrowser() {
        return realmGet$OverseasBrowser();
    }

    public void setOverseasBrowser(String overseasBrowser) {
        realmSet$OverseasBrowser(overseasBrowser);
    }

    public String getOverseasUrl() {
        return realmGet$OverseasUrl();
    }

    public void setOverseasUrl(String overseasUrl) {
        realmSet$OverseasUrl(overseasUrl);
    }

    /**
     * These fields are declared after their accessors, which has no effect in Java. They are still
     * persisted and parcelled like the ones above.
     */
    private boolean IsRecommend;
    private int HandleStatus;
    private String SiteName;
    private String OverseasBrowser;
    private String OverseasUrl;

    private String ShortContent;
    public String getShortContent() {
        return realmGet$ShortContent();
    }

    public void setShortContent(String shortContent) {
        realmSet$ShortContent(shortContent);
    }

    private String Comment;
    /**
     * Coordinates are strings, not numbers, so no parsing happens and an unparseable or null value
     * is stored without error.
     */
    private String lng;
    private String lat;

    public String getComment() {
        return realmGet$Comment();
    }

    public void setComment(String comment) {
        realmSet$Comment(comment);
    }

    public String getLng() {
        return realmGet$lng();
    }

    public void setLng(String lng) {
        realmSet$lng(lng);
    }

    public String getLat() {
        return realmGet$lat();
    }

    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    public String getId() {
        return realmGet$Id();
    }

    public void setId(String id) {
        realmSet$Id(id);
    }

    public String getAuthor() {
        return realmGet$Author();
    }

    public void setAuthor(String author) {
        realmSet$Author(author);
    }

    public String getAuthorId() {
        return realmGet$AuthorId();
    }

    public void setAuthorId(String authorId) {
        realmSet$AuthorId(authorId);
    }

    public String getAuthorUId() {
        return realmGet$AuthorUId();
    }

    public void setAuthorUId(String authorUId) {
        realmSet$AuthorUId(authorUId);
    }

    public String getContent() {
        return realmGet$Content();
    }

    public void setContent(String content) {
        realmSet$Content(content);
    }

    public String getQuote() {
        return realmGet$Quote();
    }

    public void setQuote(String quote) {
        realmSet$Quote(quote);
    }

    public String getQuoteID() {
        return realmGet$QuoteID();
    }

    public void setQuoteID(String quoteID) {
        realmSet$QuoteID(quoteID);
    }

    public String getQuoteAuthorID() {
        return realmGet$QuoteAuthorID();
    }

    public void setQuoteAuthorID(String quoteAuthorID) {
        realmSet$QuoteAuthorID(quoteAuthorID);
    }

    public String getImageUrl() {
        return realmGet$ImageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$ImageUrl(imageUrl);
    }

    public String getUrl() {
        return realmGet$Url();
    }

    public void setUrl(String url) {
        realmSet$Url(url);
    }

    public int getSite() {
        return realmGet$Site();
    }

    public void setSite(int site) {
        realmSet$Site(site);
    }

    public String getPublishDateTime() {
        return realmGet$PublishDateTime();
    }

    public void setPublishDateTime(String publishDateTime) {
        realmSet$PublishDateTime(publishDateTime);
    }

    public String getCollectDateTime() {
        return realmGet$CollectDateTime();
    }

    public void setCollectDateTime(String collectDateTime) {
        realmSet$CollectDateTime(collectDateTime);
    }

    public String getAddDateTime() {
        return realmGet$AddDateTime();
    }

    public void setAddDateTime(String addDateTime) {
        realmSet$AddDateTime(addDateTime);
    }

    public int getTransmits() {
        return realmGet$Transmits();
    }

    public void setTransmits(int transmits) {
        realmSet$Transmits(transmits);
    }

    public int getComments() {
        return realmGet$Comments();
    }

    public void setComments(int comments) {
        realmSet$Comments(comments);
    }

    public int getTnumIncrement() {
        return realmGet$TnumIncrement();
    }

    public void setTnumIncrement(int tnumIncrement) {
        realmSet$TnumIncrement(tnumIncrement);
    }

    public int getCnumIncrement() {
        return realmGet$CnumIncrement();
    }

    public void setCnumIncrement(int cnumIncrement) {
        realmSet$CnumIncrement(cnumIncrement);
    }

    public int getTotalIncrement() {
        return realmGet$TotalIncrement();
    }

    public void setTotalIncrement(int totalIncrement) {
        realmSet$TotalIncrement(totalIncrement);
    }

    public String getQuoteImageUrl() {
        return realmGet$QuoteImageUrl();
    }

    public void setQuoteImageUrl(String quoteImageUrl) {
        realmSet$QuoteImageUrl(quoteImageUrl);
    }

    public String getContentImageUrl() {
        return realmGet$ContentImageUrl();
    }

    public void setContentImageUrl(String contentImageUrl) {
        realmSet$ContentImageUrl(contentImageUrl);
    }

    /**
     * IsWeibo is an int, not a boolean, so any value, not only 0 or 1, is stored and parcelled as
     * it is given.
     */
    public int getIsWeibo() {
        return realmGet$IsWeibo();
    }

    public void setIsWeibo(int isWeibo) {
        realmSet$IsWeibo(isWeibo);
    }

    private String ContentImageUrl;
    private int IsWeibo;

    /**
     * Android looks up a static field with this exact name to rebuild the object on the receiving
     * side. Each parcel is handed to the protected constructor below, which reads the values back
     * in order.
     */
    public static final Parcelable.Creator<ArticleCommentModel> CREATOR = new Parcelable.Creator<ArticleCommentModel>() {
        @Override
        public ArticleCommentModel createFromParcel(Parcel source) {
            return new ArticleCommentModel(source);
        }

        @Override
        public ArticleCommentModel[] newArray(int size) {
            // Returns an array whose slots are all null. The caller fills it.
            return new ArticleCommentModel[size];
        }
    };
    /**
     * Gives Realm and other callers a no-argument way to build an empty instance. All String
     * fields start as null, all ints as 0 and IsRecommend as false.
     */
    public ArticleCommentModel(){
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors. Only strings and
        // primitives are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean writer here, so the flag goes out as one byte: true becomes 1 and
        // false becomes 0. The reader treats any nonzero byte as true.
        dest.writeByte(realmGet$IsRecommend() ? (byte) 1 : (byte) 0);
        // From this point on, the order and type of each write must match the reads in the Parcel
        // constructor. If one extra writeString were put before the Id write without a matching
        // read, Id would get that string, Author would get the old Id value, and so on to the end.
        dest.writeInt(realmGet$HandleStatus());
        // writeString accepts null. The matching readString returns null, so missing text survives
        // the round trip.
        dest.writeString(realmGet$SiteName());
        dest.writeString(realmGet$OverseasBrowser());
        dest.writeString(realmGet$OverseasUrl());
        dest.writeString(realmGet$ShortContent());
        dest.writeString(realmGet$Comment());
        dest.writeString(realmGet$lng());
        dest.writeString(realmGet$lat());
        dest.writeString(realmGet$Id());
        dest.writeString(realmGet$Author());
        dest.writeString(realmGet$AuthorId());
        dest.writeString(realmGet$AuthorUId());
        dest.writeString(realmGet$Content());
        dest.writeString(realmGet$Quote());
        dest.writeString(realmGet$QuoteID());
        dest.writeString(realmGet$QuoteAuthorID());
        dest.writeString(realmGet$ImageUrl());
        dest.writeString(realmGet$Url());
        // Site is written as an int between two strings. The constructor must call readInt at
        // exactly this point, not readString.
        dest.writeInt(realmGet$Site());
        dest.writeString(realmGet$PublishDateTime());
        dest.writeString(realmGet$CollectDateTime());
        dest.writeString(realmGet$AddDateTime());
        dest.writeInt(realmGet$Transmits());
        dest.writeInt(realmGet$Comments());
        dest.writeInt(realmGet$TnumIncrement());
        dest.writeInt(realmGet$CnumIncrement());
        dest.writeInt(realmGet$TotalIncrement());
        dest.writeString(realmGet$QuoteImageUrl());
        dest.writeString(realmGet$ContentImageUrl());
        // This is the last value written. A new field appended here needs a matching read after
        // realmSet$IsWeibo in the constructor.
        dest.writeInt(realmGet$IsWeibo());
    }

    /**
     * Rebuilds an instance only through the CREATOR above, reading values in the order
     * writeToParcel wrote them. The values go in through the realmSet$ methods, so the result
     * holds them in its own fields and is not tied to any Realm.
     */
    protected ArticleCommentModel(Parcel in) {
        // This reverses the byte encoding used in writeToParcel. For example, byte 1 gives true
        // and byte 0 gives false.
        realmSet$IsRecommend(in.readByte() != 0);
        realmSet$HandleStatus(in.readInt());
        realmSet$SiteName(in.readString());
        realmSet$OverseasBrowser(in.readString());
        realmSet$OverseasUrl(in.readString());
        realmSet$ShortContent(in.readString());
        realmSet$Comment(in.readString());
        realmSet$lng(in.readString());
        realmSet$lat(in.readString());
        realmSet$Id(in.readString());
        realmSet$Author(in.readString());
        realmSet$AuthorId(in.readString());
        realmSet$AuthorUId(in.readString());
        realmSet$Content(in.readString());
        realmSet$Quote(in.readString());
        realmSet$QuoteID(in.readString());
        realmSet$QuoteAuthorID(in.readString());
        realmSet$ImageUrl(in.readString());
        realmSet$Url(in.readString());
        realmSet$Site(in.readInt());
        realmSet$PublishDateTime(in.readString());
        realmSet$CollectDateTime(in.readString());
        realmSet$AddDateTime(in.readString());
        realmSet$Transmits(in.readInt());
        realmSet$Comments(in.readInt());
        realmSet$TnumIncrement(in.readInt());
        realmSet$CnumIncrement(in.readInt());
        realmSet$TotalIncrement(in.readInt());
        realmSet$QuoteImageUrl(in.readString());
        realmSet$ContentImageUrl(in.readString());
        realmSet$IsWeibo(in.readInt());
    }

    /**
     * The realmGet$ methods return the backing field unchanged. In an instance that is not managed
     * by Realm, these fields are the only storage.
     */
    @Override
    public String realmGet$AddDateTime() {
        return AddDateTime;
    }

    @Override
    public String realmGet$Author() {
        return Author;
    }

    @Override
    public String realmGet$AuthorId() {
        return AuthorId;
    }

    @Override
    public String realmGet$AuthorUId() {
        return AuthorUId;
    }

    @Override
    public int realmGet$CnumIncrement() {
        return CnumIncrement;
    }

    @Override
    public String realmGet$CollectDateTime() {
        return CollectDateTime;
    }

    @Override
    public String realmGet$Comment() {
        return Comment;
    }

    @Override
    public int realmGet$Comments() {
        return Comments;
    }

    @Override
    public String realmGet$Content() {
        return Content;
    }

    @Override
    public String realmGet$ContentImageUrl() {
        return ContentImageUrl;
    }

    @Override
    public int realmGet$HandleStatus() {
        return HandleStatus;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public String realmGet$ImageUrl() {
        return ImageUrl;
    }

    @Override
    public boolean realmGet$IsRecommend() {
        return IsRecommend;
    }

    @Override
    public int realmGet$IsWeibo() {
        return IsWeibo;
    }

    @Override
    public String realmGet$OverseasBrowser() {
        return OverseasBrowser;
    }

    @Override
    public String realmGet$OverseasUrl() {
        return OverseasUrl;
    }

    @Override
    public String realmGet$PublishDateTime() {
        return PublishDateTime;
    }

    @Override
    public String realmGet$Quote() {
        return Quote;
    }

    @Override
    public String realmGet$QuoteAuthorID() {
        return QuoteAuthorID;
    }

    @Override
    public String realmGet$QuoteID() {
        return QuoteID;
    }

    @Override
    public String realmGet$QuoteImageUrl() {
        return QuoteImageUrl;
    }

    @Override
    public String realmGet$ShortContent() {
        return ShortContent;
    }

    @Override
    public int realmGet$Site() {
        return Site;
    }

    @Override
    public String realmGet$SiteName() {
        return SiteName;
    }

    @Override
    public int realmGet$TnumIncrement() {
        return TnumIncrement;
    }

    @Override
    public int realmGet$TotalIncrement() {
        return TotalIncrement;
    }

    @Override
    public int realmGet$Transmits() {
        return Transmits;
    }

    @Override
    public String realmGet$Url() {
        return Url;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$lng() {
        return lng;
    }

    /**
     * The realmSet$ methods store the argument with no validation or copying. null is accepted for
     * every String field.
     */
    @Override
    public void realmSet$AddDateTime(String addDateTime) {
        AddDateTime = addDateTime;
    }

    @Override
    public void realmSet$Author(String author) {
        Author = author;
    }

    @Override
    public void realmSet$AuthorId(String authorId) {
        AuthorId = authorId;
    }

    @Override
    public void realmSet$AuthorUId(String authorUId) {
        AuthorUId = authorUId;
    }

    @Override
    public void realmSet$CnumIncrement(int cnumIncrement) {
        CnumIncrement = cnumIncrement;
    }

    @Override
    public void realmSet$CollectDateTime(String collectDateTime) {
        CollectDateTime = collectDateTime;
    }

    @Override
    public void realmSet$Comment(String comment) {
        Comment = comment;
    }

    @Override
    public void realmSet$Comments(int comments) {
        Comments = comments;
    }

    @Override
    public void realmSet$Content(String content) {
        Content = content;
    }

    @Override
    public void realmSet$ContentImageUrl(String contentImageUrl) {
        ContentImageUrl = contentImageUrl;
    }

    @Override
    public void realmSet$HandleStatus(int handleStatus) {
        HandleStatus = handleStatus;
    }

    @Override
    public void realmSet$Id(String id) {
        // The parameter is lowercase id and the field is Id, so the bare name refers to the field
        // without this.
        Id = id;
    }

    @Override
    public void realmSet$ImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    @Override
    public void realmSet$IsRecommend(boolean isRecommend) {
        IsRecommend = isRecommend;
    }

    @Override
    public void realmSet$IsWeibo(int isWeibo) {
        IsWeibo = isWeibo;
    }

    @Override
    public void realmSet$OverseasBrowser(String overseasBrowser) {
        OverseasBrowser = overseasBrowser;
    }

    @Override
    public void realmSet$OverseasUrl(String overseasUrl) {
        OverseasUrl = overseasUrl;
    }

    @Override
    public void realmSet$PublishDateTime(String publishDateTime) {
        PublishDateTime = publishDateTime;
    }

    @Override
    public void realmSet$Quote(String quote) {
        Quote = quote;
    }

    @Override
    public void realmSet$QuoteAuthorID(String quoteAuthorID) {
        QuoteAuthorID = quoteAuthorID;
    }

    @Override
    public void realmSet$QuoteID(String quoteID) {
        QuoteID = quoteID;
    }

    @Override
    public void realmSet$QuoteImageUrl(String quoteImageUrl) {
        QuoteImageUrl = quoteImageUrl;
    }

    @Override
    public void realmSet$ShortContent(String shortContent) {
        ShortContent = shortContent;
    }

    @Override
    public void realmSet$Site(int site) {
        Site = site;
    }

    @Override
    public void realmSet$SiteName(String siteName) {
        SiteName = siteName;
    }

    @Override
    public void realmSet$TnumIncrement(int tnumIncrement) {
        TnumIncrement = tnumIncrement;
    }

    @Override
    public void realmSet$TotalIncrement(int totalIncrement) {
        TotalIncrement = totalIncrement;
    }

    @Override
    public void realmSet$Transmits(int transmits) {
        Transmits = transmits;
    }

    @Override
    public void realmSet$Url(String url) {
        Url = url;
    }

    @Override
    public void realmSet$lat(String lat) {
        // Here the parameter has the same name as the field, so this. is required. Without it the
        // assignment would write to the parameter and the field would keep its old value.
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(String lng) {
        this.lng = lng;
    }
}
