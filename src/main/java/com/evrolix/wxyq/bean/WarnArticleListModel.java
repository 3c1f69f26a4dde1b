/*
 * Carries one article entry with its ids, title, content, source URL, author, source, push name
 * and time, receiver id and name, publish and forward times, a classify rule id and name, and an
 * int read flag. It is Parcelable so it can be passed between Android components. writeToParcel
 * writes the 16 fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. Because that order is the only format, both lists must change
 * together. The class holds no logic beyond storage.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WarnArticleListModel implements Parcelable {

    private String articleId;
    private String articleContent;
    private String articleTitle;
    private String sourceUrl;
    private String articleAuthor;
    private String articleSource;
    private String pushName;
    private String pushTime;
    private String receiverId;
    private String receiverName;
    /**
     * ID is an int while articleId is a String; they are separate fields, and nothing here keeps
     * them consistent.
     */
    private int ID;
    private String publistTime;
    private String forwarTime;
    private int classifyRuleId;
    private String classifyRuleName;

    /**
     * isRead is stored as a plain int; getIsRead returns 0 until setIsRead stores another value.
     */
    private int isRead;

    public String getForwarTime() {
        return forwarTime;
    }

    public void setForwarTime(String forwarTime) {
        this.forwarTime = forwarTime;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getArticleAuthor() {
        return articleAuthor;
    }

    public void setArticleAuthor(String articleAuthor) {
        this.articleAuthor = articleAuthor;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public void setArticleSource(String articleSource) {
        this.articleSource = articleSource;
    }

    public String getPushName() {
        return pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPublistTime() {
        return publistTime;
    }

    public void setPublistTime(String publistTime) {
        this.publistTime = publistTime;
    }

    public int getClassifyRuleId() {
        return classifyRuleId;
    }

    public void setClassifyRuleId(int classifyRuleId) {
        this.classifyRuleId = classifyRuleId;
    }

    public String getClassifyRuleName() {
        return classifyRuleName;
    }

    public void setClassifyRuleName(String classifyRuleName) {
        this.classifyRuleName = classifyRuleName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public WarnArticleListModel() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are in the parcel; only strings and ints
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 13 strings and 3 ints in declaration order. For example, the ten leading string
        // fields are followed by ID as an int, then publistTime and forwarTime as strings. Reading
        // an int where a string was written would misalign every later field.
        dest.writeString(this.articleId);
        dest.writeString(this.articleContent);
        dest.writeString(this.articleTitle);
        dest.writeString(this.sourceUrl);
        dest.writeString(this.articleAuthor);
        dest.writeString(this.articleSource);
        dest.writeString(this.pushName);
        dest.writeString(this.pushTime);
        dest.writeString(this.receiverId);
        dest.writeString(this.receiverName);
        dest.writeInt(this.ID);
        dest.writeString(this.publistTime);
        dest.writeString(this.forwarTime);
        dest.writeInt(this.classifyRuleId);
        dest.writeString(this.classifyRuleName);
        dest.writeInt(this.isRead);
    }

    /**
     * Mirrors writeToParcel step by step; null strings written there come back as null here.
     */
    protected WarnArticleListModel(Parcel in) {
        this.articleId = in.readString();
        this.articleContent = in.readString();
        this.articleTitle = in.readString();
        this.sourceUrl = in.readString();
        this.articleAuthor = in.readString();
        this.articleSource = in.readString();
        this.pushName = in.readString();
        this.pushTime = in.readString();
        this.receiverId = in.readString();
        this.receiverName = in.readString();
        this.ID = in.readInt();
        this.publistTime = in.readString();
        this.forwarTime = in.readString();
        this.classifyRuleId = in.readInt();
        this.classifyRuleName = in.readString();
        this.isRead = in.readInt();
    }

    /**
     * Android's Parcelable contract requires this public static field named CREATOR to rebuild
     * instances from a Parcel.
     */
    public static final Creator<WarnArticleListModel> CREATOR = new Creator<WarnArticleListModel>() {
        @Override
        public WarnArticleListModel createFromParcel(Parcel source) {
            return new WarnArticleListModel(source);
        }

        @Override
        public WarnArticleListModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new WarnArticleListModel[size];
        }
    };
}
