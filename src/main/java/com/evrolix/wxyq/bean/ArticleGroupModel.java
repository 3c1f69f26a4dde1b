/*
 * Holds one group record's identifiers, name, ordering, parent and creator fields, plus a
 * selection flag, with plain getters and setters. It can also travel between Android components as
 * a Parcel. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分组基础类
 */
public class ArticleGroupModel implements Parcelable{
    private int Id;
    private String Name;
    private int OrderId;
    private String CompanyId;
    private String GroupId;
    private int ParentId;
    private String AddOn;
    private String CreateUser;
    private String CreateUserName;
    private String AssignGroupId;
    /**
     * Selection state kept beside the record fields; it is also parcelled, so it survives a round
     * trip.
     */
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

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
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

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getAddOn() {
        return AddOn;
    }

    public void setAddOn(String addOn) {
        AddOn = addOn;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getAssignGroupId() {
        return AssignGroupId;
    }

    public void setAssignGroupId(String assignGroupId) {
        AssignGroupId = assignGroupId;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, since a
        // Parcel stores no field names; swapping two writes of the same type would silently put
        // values in the wrong fields.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeInt(this.OrderId);
        dest.writeString(this.CompanyId);
        dest.writeString(this.GroupId);
        dest.writeInt(this.ParentId);
        dest.writeString(this.AddOn);
        dest.writeString(this.CreateUser);
        dest.writeString(this.CreateUserName);
        dest.writeString(this.AssignGroupId);
        // The flag is stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the ints at 0, the strings null and isSelect false until setters fill them.
     */
    public ArticleGroupModel() {
    }

    protected ArticleGroupModel(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.OrderId = in.readInt();
        this.CompanyId = in.readString();
        this.GroupId = in.readString();
        this.ParentId = in.readInt();
        this.AddOn = in.readString();
        this.CreateUser = in.readString();
        this.CreateUserName = in.readString();
        this.AssignGroupId = in.readString();
        // Any nonzero byte reads back as true, mirroring the 1 or 0 that writeToParcel wrote.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * The Android framework looks up this public static field by the name CREATOR to rebuild
     * instances.
     */
    public static final Parcelable.Creator<ArticleGroupModel> CREATOR = new Parcelable.Creator<ArticleGroupModel>() {
        @Override
        public ArticleGroupModel createFromParcel(Parcel source) {
            return new ArticleGroupModel(source);
        }

        @Override
        public ArticleGroupModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ArticleGroupModel[size];
        }
    };
}
