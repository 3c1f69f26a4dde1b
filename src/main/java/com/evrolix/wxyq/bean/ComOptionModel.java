/*
 * Describes one selectable option through public mutable fields and copies it through a Parcel. It
 * writes three strings, two ints and a selection byte in a fixed order that the Parcel constructor
 * mirrors.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 简述:选择项
 */

public class ComOptionModel implements Parcelable {

    // 选择项名称
    public String mName;
    // 选择项值
    public String mValue;
    // 选择项URL
    public String mUrl;
    // 选择项图标
    public int mImage;
    // 选择项数量
    public int mNumber;
    /**
     * Callers set this directly since it is public. It is parcelled as byte 1 or 0, and any
     * nonzero byte reads back as true.
     */
    public boolean isSelect;

    /**
     * Leaves strings null, ints 0 and isSelect false.
     */
    public ComOptionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mValue);
        dest.writeString(this.mUrl);
        dest.writeInt(this.mImage);
        dest.writeInt(this.mNumber);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected ComOptionModel(Parcel in) {
        this.mName = in.readString();
        this.mValue = in.readString();
        this.mUrl = in.readString();
        this.mImage = in.readInt();
        this.mNumber = in.readInt();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<ComOptionModel> CREATOR = new Creator<ComOptionModel>() {
        @Override
        public ComOptionModel createFromParcel(Parcel source) {
            return new ComOptionModel(source);
        }

        @Override
        public ComOptionModel[] newArray(int size) {
            return new ComOptionModel[size];
        }
    };
}
