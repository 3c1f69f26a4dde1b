/*
 * Holds one article tab record as plain fields with getters and setters, plus a selection flag,
 * and lets Android copy it through a Parcel. writeToParcel and the Parcel constructor, reached
 * through CREATOR, must handle the same fields in the same order and with the same write and read
 * types. Nothing else ties the two together. The no-argument constructor leaves ints at 0, strings
 * null and the flag false, so callers fill the record through the setters.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleTabModel implements Parcelable {

    /**
     * Id, ClassId and TabType are the only int fields, and the other fourteen data fields are
     * Strings. This matters because the parcel writes ints and strings with different calls, and
     * each call must be mirrored on read.
     */
    private int Id;
    private int ClassId;
    private String TabName;
    private String Keywords;
    private int TabType;
    private String TabTypeName;
    private String TabSearchType;
    private String CompanyId;
    private String GroupId;
    private String UserId;
    private String AddUserId;
    private String Addon;
    private String UpdateUserId;
    private String UpdateOn;
    private String SiteIds;
    private String CatalogIds;
    private String SiteTagIds;

    // 是否是被选择过的
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getTabName() {
        return TabName;
    }

    public void setTabName(String TabName) {
        this.TabName = TabName;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String Keywords) {
        this.Keywords = Keywords;
    }

    public int getTabType() {
        return TabType;
    }

    public void setTabType(int TabType) {
        this.TabType = TabType;
    }

    public String getTabTypeName() {
        return TabTypeName;
    }

    public void setTabTypeName(String TabTypeName) {
        this.TabTypeName = TabTypeName;
    }

    public String getTabSearchType() {
        return TabSearchType;
    }

    public void setTabSearchType(String TabSearchType) {
        this.TabSearchType = TabSearchType;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAddUserId() {
        return AddUserId;
    }

    public void setAddUserId(String AddUserId) {
        this.AddUserId = AddUserId;
    }

    public String getAddon() {
        return Addon;
    }

    public void setAddon(String Addon) {
        this.Addon = Addon;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getUpdateOn() {
        return UpdateOn;
    }

    public void setUpdateOn(String UpdateOn) {
        this.UpdateOn = UpdateOn;
    }

    public String getSiteIds() {
        return SiteIds;
    }

    public void setSiteIds(String SiteIds) {
        this.SiteIds = SiteIds;
    }

    public String getCatalogIds() {
        return CatalogIds;
    }

    public void setCatalogIds(String CatalogIds) {
        this.CatalogIds = CatalogIds;
    }

    public String getSiteTagIds() {
        return SiteTagIds;
    }

    public void setSiteTagIds(String SiteTagIds) {
        this.SiteTagIds = SiteTagIds;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this public static field by the exact name CREATOR when rebuilding
     * instances. createFromParcel delegates to the protected Parcel constructor, and newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<ArticleTabModel> CREATOR = new Creator<ArticleTabModel>() {
        @Override
        public ArticleTabModel createFromParcel(Parcel in) {
            return new ArticleTabModel(in);
        }

        @Override
        public ArticleTabModel[] newArray(int size) {
            return new ArticleTabModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.ClassId);
        dest.writeString(this.TabName);
        dest.writeString(this.Keywords);
        dest.writeInt(this.TabType);
        dest.writeString(this.TabTypeName);
        dest.writeString(this.TabSearchType);
        dest.writeString(this.CompanyId);
        dest.writeString(this.GroupId);
        dest.writeString(this.UserId);
        dest.writeString(this.AddUserId);
        dest.writeString(this.Addon);
        dest.writeString(this.UpdateUserId);
        dest.writeString(this.UpdateOn);
        dest.writeString(this.SiteIds);
        dest.writeString(this.CatalogIds);
        dest.writeString(this.SiteTagIds);
        // A boolean is stored as byte 1 or 0, and on read any nonzero byte gives true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Lets code create an empty record and fill it with setters, alongside the Parcel constructor.
     */
    public ArticleTabModel() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Strings written as null come
     * back as null, so getters may return null for those fields.
     */
    protected ArticleTabModel(Parcel in) {
        this.Id = in.readInt();
        this.ClassId = in.readInt();
        this.TabName = in.readString();
        this.Keywords = in.readString();
        this.TabType = in.readInt();
        this.TabTypeName = in.readString();
        this.TabSearchType = in.readString();
        this.CompanyId = in.readString();
        this.GroupId = in.readString();
        this.UserId = in.readString();
        this.AddUserId = in.readString();
        this.Addon = in.readString();
        this.UpdateUserId = in.readString();
        this.UpdateOn = in.readString();
        this.SiteIds = in.readString();
        this.CatalogIds = in.readString();
        this.SiteTagIds = in.readString();
        // Example: a parcel written with isSelect true ends with byte 1, and 1 != 0 restores true.
        this.isSelect = in.readByte() != 0;
    }
}
