/*
 * Carries one favourited item as seven ints and twenty-five Strings, and flattens it into an
 * Android Parcel, either on its own or nested inside FavoriteDetailModel. writeToParcel emits
 * every field in declaration order, from Id through QuoteImageUrl, and the protected Parcel
 * constructor reads them back in that same order. CREATOR is how the framework reaches that
 * constructor. Getters and setters are plain field access with no checks, so any value, including
 * null Strings, passes through unchanged.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteItemModel implements Parcelable {

    /**
     * Id and FavId default to 0 when never set, and after a round trip that default cannot be told
     * apart from an explicit 0.
     */
    private int Id;
    private int FavId;
    private String ArichiveId;
    private String Title;
    /**
     * PublishOn and AddOn are held as raw Strings; this class does no date parsing or format
     * checking.
     */
    private String PublishOn;
    private String Url;
    private String Author;
    private String Source;
    private String Summary;
    private String Remark;
    /**
     * Type, PropertyType, ReportedMark, TrackMark and HadPush are ints with no enforced range, so
     * whatever a setter receives is parcelled as-is.
     */
    private int Type;
    private String ImageUrl;
    private String CompanyId;
    private String GroupId;
    private String UserId;
    private String AddUserId;
    private String AddGroupId;
    private String AddUserName;
    private String AddOn;
    private String Area;
    private String Tag;
    private int PropertyType;
    private String AssignGroupId;
    private int ReportedMark;
    private int TrackMark;
    private String ForeignSummary;
    private String SiteTags;
    private int HadPush;
    /**
     * The four Quote fields are written and read last, so a new field added after QuoteImageUrl in
     * both methods leaves every earlier position unchanged.
     */
    private String Quote;
    private String QuoteID;
    private String QuoteAuthorID;
    private String QuoteImageUrl;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getFavId() {
        return FavId;
    }

    public void setFavId(int favId) {
        FavId = favId;
    }

    public String getArichiveId() {
        return ArichiveId;
    }

    public void setArichiveId(String arichiveId) {
        ArichiveId = arichiveId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPublishOn() {
        return PublishOn;
    }

    public void setPublishOn(String publishOn) {
        PublishOn = publishOn;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAddUserId() {
        return AddUserId;
    }

    public void setAddUserId(String addUserId) {
        AddUserId = addUserId;
    }

    public String getAddGroupId() {
        return AddGroupId;
    }

    public void setAddGroupId(String addGroupId) {
        AddGroupId = addGroupId;
    }

    public String getAddUserName() {
        return AddUserName;
    }

    public void setAddUserName(String addUserName) {
        AddUserName = addUserName;
    }

    public String getAddOn() {
        return AddOn;
    }

    public void setAddOn(String addOn) {
        AddOn = addOn;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public int getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(int propertyType) {
        PropertyType = propertyType;
    }

    public String getAssignGroupId() {
        return AssignGroupId;
    }

    public void setAssignGroupId(String assignGroupId) {
        AssignGroupId = assignGroupId;
    }

    public int getReportedMark() {
        return ReportedMark;
    }

    public void setReportedMark(int reportedMark) {
        ReportedMark = reportedMark;
    }

    public int getTrackMark() {
        return TrackMark;
    }

    public void setTrackMark(int trackMark) {
        TrackMark = trackMark;
    }

    public String getForeignSummary() {
        return ForeignSummary;
    }

    public void setForeignSummary(String foreignSummary) {
        ForeignSummary = foreignSummary;
    }

    public String getSiteTags() {
        return SiteTags;
    }

    public void setSiteTags(String siteTags) {
        SiteTags = siteTags;
    }

    public int getHadPush() {
        return HadPush;
    }

    public void setHadPush(int hadPush) {
        HadPush = hadPush;
    }

    /**
     * Leaves every String null and every int 0, for building an item through setters rather than
     * from a Parcel.
     */
    public FavoriteItemModel() {
    }

    public String getQuote() {
        return Quote;
    }

    public void setQuote(String quote) {
        Quote = quote;
    }

    public String getQuoteID() {
        return QuoteID;
    }

    public void setQuoteID(String quoteID) {
        QuoteID = quoteID;
    }

    public String getQuoteAuthorID() {
        return QuoteAuthorID;
    }

    public void setQuoteAuthorID(String quoteAuthorID) {
        QuoteAuthorID = quoteAuthorID;
    }

    public String getQuoteImageUrl() {
        return QuoteImageUrl;
    }

    public void setQuoteImageUrl(String quoteImageUrl) {
        QuoteImageUrl = quoteImageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel keeps no field names, so each write must be matched by the same type at the
        // same position in the constructor. Reading an int where a String was written would
        // misalign every later field.
        dest.writeInt(this.Id);
        dest.writeInt(this.FavId);
        // writeString accepts null, and the reader gets null back, so an unset String needs no
        // placeholder.
        dest.writeString(this.ArichiveId);
        dest.writeString(this.Title);
        dest.writeString(this.PublishOn);
        dest.writeString(this.Url);
        dest.writeString(this.Author);
        dest.writeString(this.Source);
        dest.writeString(this.Summary);
        dest.writeString(this.Remark);
        // Type is written between Remark and ImageUrl, matching its declaration slot, and the
        // constructor reads it at that same point.
        dest.writeInt(this.Type);
        dest.writeString(this.ImageUrl);
        dest.writeString(this.CompanyId);
        dest.writeString(this.GroupId);
        dest.writeString(this.UserId);
        dest.writeString(this.AddUserId);
        dest.writeString(this.AddGroupId);
        dest.writeString(this.AddUserName);
        dest.writeString(this.AddOn);
        dest.writeString(this.Area);
        dest.writeString(this.Tag);
        // PropertyType, ReportedMark, TrackMark and HadPush are interleaved with Strings, so the
        // reader must copy this mixed int and String order exactly.
        dest.writeInt(this.PropertyType);
        dest.writeString(this.AssignGroupId);
        dest.writeInt(this.ReportedMark);
        dest.writeInt(this.TrackMark);
        dest.writeString(this.ForeignSummary);
        dest.writeString(this.SiteTags);
        dest.writeInt(this.HadPush);
        dest.writeString(this.Quote);
        dest.writeString(this.QuoteID);
        dest.writeString(this.QuoteAuthorID);
        dest.writeString(this.QuoteImageUrl);
    }

    /**
     * Rebuilds an item from a Parcel positioned at the start of data written by writeToParcel.
     * Being protected, it is reached from outside the package and subclasses only through CREATOR.
     */
    protected FavoriteItemModel(Parcel in) {
        // Reading starts with Id and FavId, the two ints written first.
        this.Id = in.readInt();
        this.FavId = in.readInt();
        this.ArichiveId = in.readString();
        this.Title = in.readString();
        this.PublishOn = in.readString();
        this.Url = in.readString();
        this.Author = in.readString();
        this.Source = in.readString();
        this.Summary = in.readString();
        this.Remark = in.readString();
        this.Type = in.readInt();
        this.ImageUrl = in.readString();
        this.CompanyId = in.readString();
        this.GroupId = in.readString();
        this.UserId = in.readString();
        this.AddUserId = in.readString();
        this.AddGroupId = in.readString();
        this.AddUserName = in.readString();
        this.AddOn = in.readString();
        this.Area = in.readString();
        this.Tag = in.readString();
        this.PropertyType = in.readInt();
        this.AssignGroupId = in.readString();
        this.ReportedMark = in.readInt();
        this.TrackMark = in.readInt();
        this.ForeignSummary = in.readString();
        this.SiteTags = in.readString();
        this.HadPush = in.readInt();
        this.Quote = in.readString();
        this.QuoteID = in.readString();
        this.QuoteAuthorID = in.readString();
        // QuoteImageUrl is read last, which leaves the Parcel just past this item so
        // FavoriteDetailModel can go on to read its Forward field.
        this.QuoteImageUrl = in.readString();
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR, and readParcelable
     * in FavoriteDetailModel relies on it to rebuild the nested item.
     */
    public static final Creator<FavoriteItemModel> CREATOR = new Creator<FavoriteItemModel>() {
        @Override
        public FavoriteItemModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this item's fields from
            // source in write order.
            return new FavoriteItemModel(source);
        }

        @Override
        public FavoriteItemModel[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill when it
            // reads Parcelable arrays.
            return new FavoriteItemModel[size];
        }
    };
}
