/*
 * Carries the server's description of a newer version from the check to the download, and
 * implements Parcelable so it can be passed between Android components, for example as an Intent
 * extra.
 */
package com.evrolix.upgrade.check;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeInfo implements Parcelable {
    /**
     * Compared against the installed app's versionCode to decide whether an update exists.
     */
    private int mVersionCode;//新版本号
    private String mVersionName;//新版本名
    private String mDescription;//升级的信息
    /**
     * Also what UpgradeSDK.stopDownloadApk passes to UpdateManager to stop a download.
     */
    private String mDownloadUrl;//下载地址
    /**
     * Taken from the server's PackageName field.
     */
    private String mFileName;   //文件名

    public UpgradeInfo() {
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; a Parcel stores no field
        // names, so swapping two writeString calls would silently swap the values on read.
        dest.writeInt(this.mVersionCode);
        dest.writeString(this.mVersionName);
        dest.writeString(this.mDescription);
        dest.writeString(this.mDownloadUrl);
        dest.writeString(this.mFileName);
    }

    /**
     * Reads in the same order writeToParcel wrote; called only from CREATOR.
     */
    protected UpgradeInfo(Parcel in) {
        this.mVersionCode = in.readInt();
        this.mVersionName = in.readString();
        this.mDescription = in.readString();
        this.mDownloadUrl = in.readString();
        this.mFileName = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the object, and newArray supplies
     * typed arrays for Parcel.
     */
    public static final Creator<UpgradeInfo> CREATOR = new Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel source) {
            return new UpgradeInfo(source);
        }

        @Override
        public UpgradeInfo[] newArray(int size) {
            return new UpgradeInfo[size];
        }
    };
}
