/*
 * Holds one selectable entry (an id, a text value, an image URL, a count, an image resource id and
 * a selected flag) and flattens it into an Android Parcel. writeToParcel and the Parcel
 * constructor use an order that differs from the field declarations: value, imgUrl, id, number,
 * imgResId, then isSelect. Any edit must follow that write order, not the field list.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemSelectModel implements Parcelable {

    private int id;
    private String value;
    private String imgUrl;
    private int number;
    private int imgResId;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the static CREATOR declared below. Calling this static method initialises the class
     * first, so the field is already set when it is returned.
     */
    public static Creator<ItemSelectModel> getCREATOR() {
        return CREATOR;
    }

    public ItemSelectModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.id);
        dest.writeInt(this.number);
        dest.writeInt(this.imgResId);
        // The flag is stored as a single byte, 1 or 0, and the constructor maps any non-zero byte
        // back to true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected ItemSelectModel(Parcel in) {
        // Reads in exactly the write order above: the two Strings first, then the three ints, then
        // the flag byte.
        this.value = in.readString();
        this.imgUrl = in.readString();
        this.id = in.readInt();
        this.number = in.readInt();
        this.imgResId = in.readInt();
        this.isSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemSelectModel> CREATOR = new Creator<ItemSelectModel>() {
        @Override
        public ItemSelectModel createFromParcel(Parcel source) {
            return new ItemSelectModel(source);
        }

        @Override
        public ItemSelectModel[] newArray(int size) {
            return new ItemSelectModel[size];
        }
    };
}
