/*
 * Holds a flat record (a name, a URL, a sort order, several int flags, a group id and name, a
 * company id, a group-ids string, and creator and updater names, ids and times kept as strings)
 * and makes it Parcelable so it can pass between Android components. Callers fill it through the
 * no-argument constructor and the setters. writeToParcel flattens all 21 fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. That shared sequence is the only wire format, so adding, removing or retyping a field
 * means changing both methods at the same position.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OverseasModel implements Parcelable {

    /**
     * Ints start at 0 and strings at null until set, and both values survive a round trip through
     * a Parcel unchanged.
     */
    private int Id;
    private String Name;
    private int OrderBy;
    /**
     * These int flags are stored and parceled exactly as given; nothing in the class checks their
     * range.
     */
    private int IsShare;
    private int IsEnabled;
    private int IsEncryption;
    private String CreateUserId;
    private String Url;
    private int FgroupId;
    private String FgroupName;
    private String CreateUserName;
    /**
     * Times are kept as plain strings, so no parsing, formatting or time-zone handling happens
     * here.
     */
    private String CreateTime;
    private String UpdateUserId;
    private String UpdateUserName;
    private String CreateGroupId;
    private String CreateGroupName;
    private String UpdateTime;
    private String CompanyId;
    private int CanUpdate;
    private int PermissionType;
    /**
     * GroupIds is one string; the class never splits it into separate ids.
     */
    private String GroupIds;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsShare(int isShare) {
        IsShare = isShare;
    }

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        IsEnabled = isEnabled;
    }

    public int getIsEncryption() {
        return IsEncryption;
    }

    public void setIsEncryption(int isEncryption) {
        IsEncryption = isEncryption;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getFgroupId() {
        return FgroupId;
    }

    public void setFgroupId(int fgroupId) {
        FgroupId = fgroupId;
    }

    public String getFgroupName() {
        return FgroupName;
    }

    public void setFgroupName(String fgroupName) {
        FgroupName = fgroupName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        UpdateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return UpdateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        UpdateUserName = updateUserName;
    }

    public String getCreateGroupId() {
        return CreateGroupId;
    }

    public void setCreateGroupId(String createGroupId) {
        CreateGroupId = createGroupId;
    }

    public String getCreateGroupName() {
        return CreateGroupName;
    }

    public void setCreateGroupName(String createGroupName) {
        CreateGroupName = createGroupName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public int getCanUpdate() {
        return CanUpdate;
    }

    public void setCanUpdate(int canUpdate) {
        CanUpdate = canUpdate;
    }

    public int getPermissionType() {
        return PermissionType;
    }

    public void setPermissionType(int permissionType) {
        PermissionType = permissionType;
    }

    public String getGroupIds() {
        return GroupIds;
    }

    public void setGroupIds(String groupIds) {
        GroupIds = groupIds;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors, which holds because
        // only ints and strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract: 8 ints and 13 strings, interleaved as declared. For example, Id
        // goes first with writeInt and GroupIds last with writeString, and the constructor must
        // read them with readInt and readString at those same positions. A swapped pair would
        // shift every later value.
        dest.writeInt(this.Id);
        // Parcel.writeString accepts null, and readString returns null for it, so unset string
        // fields come back as null.
        dest.writeString(this.Name);
        dest.writeInt(this.OrderBy);
        dest.writeInt(this.IsShare);
        dest.writeInt(this.IsEnabled);
        dest.writeInt(this.IsEncryption);
        dest.writeString(this.CreateUserId);
        dest.writeString(this.Url);
        dest.writeInt(this.FgroupId);
        dest.writeString(this.FgroupName);
        dest.writeString(this.CreateUserName);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateUserId);
        dest.writeString(this.UpdateUserName);
        dest.writeString(this.CreateGroupId);
        dest.writeString(this.CreateGroupName);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.CompanyId);
        dest.writeInt(this.CanUpdate);
        dest.writeInt(this.PermissionType);
        dest.writeString(this.GroupIds);
    }

    /**
     * Used by callers that build the model field by field; every field starts at 0 or null.
     */
    public OverseasModel() {
    }

    /**
     * Reads in exactly the sequence writeToParcel wrote. Callers normally reach it through CREATOR
     * rather than directly.
     */
    protected OverseasModel(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.OrderBy = in.readInt();
        this.IsShare = in.readInt();
        this.IsEnabled = in.readInt();
        this.IsEncryption = in.readInt();
        this.CreateUserId = in.readString();
        this.Url = in.readString();
        this.FgroupId = in.readInt();
        this.FgroupName = in.readString();
        this.CreateUserName = in.readString();
        this.CreateTime = in.readString();
        this.UpdateUserId = in.readString();
        this.UpdateUserName = in.readString();
        this.CreateGroupId = in.readString();
        this.CreateGroupName = in.readString();
        this.UpdateTime = in.readString();
        this.CompanyId = in.readString();
        this.CanUpdate = in.readInt();
        this.PermissionType = in.readInt();
        this.GroupIds = in.readString();
    }

    /**
     * Android's Parcelable contract looks up a public static field named CREATOR to rebuild
     * instances, so renaming it breaks unparceling.
     */
    public static final Creator<OverseasModel> CREATOR = new Creator<OverseasModel>() {
        @Override
        public OverseasModel createFromParcel(Parcel source) {
            return new OverseasModel(source);
        }

        @Override
        public OverseasModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OverseasModel[size];
        }
    };
}
