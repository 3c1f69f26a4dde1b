/*
 * Holds a name, a mobile phone and a type name for one person and makes them Parcelable. The three
 * strings are written and read in the order Name, MobilePhone, TypeName.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendantModel implements Parcelable {

    private String Name;
    private String MobilePhone;
    private String TypeName;

    public String getTypeName() {
        return TypeName;
    }

    /**
     * Assigns without this because the parameter name differs in case from the field.
     */
    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }
    /**
     * Leaves all three fields null.
     */
    public AttendantModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.MobilePhone);
        dest.writeString(this.TypeName);
    }

    protected AttendantModel(Parcel in) {
        this.Name = in.readString();
        this.MobilePhone = in.readString();
        this.TypeName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttendantModel> CREATOR = new Creator<AttendantModel>() {
        @Override
        public AttendantModel createFromParcel(Parcel source) {
            return new AttendantModel(source);
        }

        @Override
        public AttendantModel[] newArray(int size) {
            return new AttendantModel[size];
        }
    };
}
