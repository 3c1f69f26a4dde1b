/*
 * Holds four int fields for a notification entry (a favourite ID and type, an unread count and a
 * category id) and parcels them as four ints in declaration order. Every field is 0 until set.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyModel implements Parcelable{

    private int FavouriteID;//赞收藏ID
    private int FavouriteType;//赞收藏数据类型

    private int dataNumber;//未读数量
    private int typeId;//类别id


    public int getFavouriteType() {
        return FavouriteType;
    }

    public void setFavouriteType(int favouriteType) {
        FavouriteType = favouriteType;
    }

    public int getFavouriteID() {
        return FavouriteID;
    }

    public void setFavouriteID(int favouriteID) {
        FavouriteID = favouriteID;
    }

    /**
     * Leaves all four ints at 0.
     */
    public NotifyModel() {

    }

    public int getDataNumber() {
        return dataNumber;
    }

    public void setDataNumber(int dataNumber) {
        this.dataNumber = dataNumber;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order FavouriteID, FavouriteType, dataNumber, typeId must match the constructor. All
     * four are ints, so a swap on one side would not fail; it would silently exchange values, for
     * example an unread count of 3 appearing as typeId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FavouriteID);
        dest.writeInt(this.FavouriteType);
        dest.writeInt(this.dataNumber);
        dest.writeInt(this.typeId);
    }

    protected NotifyModel(Parcel in) {
        this.FavouriteID = in.readInt();
        this.FavouriteType = in.readInt();
        this.dataNumber = in.readInt();
        this.typeId = in.readInt();
    }

    public static final Parcelable.Creator<NotifyModel> CREATOR = new Parcelable.Creator<NotifyModel>() {
        @Override
        public NotifyModel createFromParcel(Parcel source) {
            return new NotifyModel(source);
        }

        @Override
        public NotifyModel[] newArray(int size) {
            return new NotifyModel[size];
        }
    };
}
