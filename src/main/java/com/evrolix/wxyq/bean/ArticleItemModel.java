/*
 * Holds one article record that Gson fills from JSON and Realm stores on the device. Lombok
 * generates the getters and setters for most fields, while the accessors for ID and Id are written
 * by hand below. Several fields accept more than one JSON key, and Id is the Realm primary key, so
 * two items with the same Id are stored as one row.
 */
package com.evrolix.wxyq.bean;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class ArticleItemModel extends RealmObject implements Serializable{

    private int Site;

    private String CollectDateTime;

    private String AddDateTime;
    private int Transmits;
    private int Comments;
    private int TnumIncrement;
    private int CnumIncrement;
    private int TotalIncrement;
    private boolean IsRecommend;

    private String ShortContent;


    private String QuoteImageUrl;
    private String ContentImageUrl;
    private int HandleStatus;

    private ArticleCommentModel Comment;
    private int Number;

    private String ID;
    private int Type;
    private String Nick;
    private int SiteID;
    private int ViewNumber;
    private int CommentNumber;
    private int LikeNumber;
    /**
     * Id, not ID, is the primary key: Realm keeps one object per Id value, and the separate ID
     * field plays no part in that identity.
     */
    @PrimaryKey
    private String Id;
    private String Title;
    private String HandledTitle;
    /**
     * Gson fills Content from either a "Content" or a "Summary" key; if a response carries both,
     * the one read last is kept.
     */
    @SerializedName(value = "Content",alternate = "Summary")
    private String Content;
    private String Keyword;
    private String Fp;
    private String Tfp;
    private String UrlType;
    private String Url;
    private String OriginSource;
    private int NumFound;
    private int ForwardNum;
    private String Addstring;
    /**
     * Any of the three key names fills PublistTime, with the same last-read-wins rule as Content.
     */
    @SerializedName(value = "PublistTime",alternate = {"PublishDateTime","Date"})
    private String PublistTime;
    private String CollectTime;
    private int Disposal;
    private String SnapShotUrl;
    private String Author;
    private String OverseasBrowser;
    private boolean IsOverseas;
    private String OverseasUrl;
    private String OverseasImages;
    private String MobilePhone;
    private String QueryPhone;
    private String PhoneLocation;
    private String Email;
    private String QQ;
    private String QueryQQ;
    private String IP;
    private String IPLocation;
    private String lng;
    private String lat;
    private int IsWeibo;
    private int SiteLevel;
    private int SiteScore;
    private String userId;
    @SerializedName(value = "ImageUrl",alternate = {"ImagesUrl","Image"})
    private String ImageUrl;
    private String Quote;
    private String QuoteID;
    private String QuoteAuthorID;
    private String AuthorId;
    private String AuthorUId;
    private int SiteId;
    @SerializedName(value = "Source",alternate = {"MainSiteName","SiteName"})
    private String Source;
    private String First;

    /**
     * Lombok makes one getter for ID and Id, whose names differ only in case, so the accessors
     * that are called are written out.
     */
    public String getID() {
        return ID;
    }

    /**
     * Returns the primary key; code wanting the ID field must call getID instead.
     */
    public String getId() {
        return Id;
    }

    /**
     * Realm refuses a change to the primary key of an object it already manages, so Id has to be
     * set before the item is stored.
     */
    public void setId(String id) {
        Id = id;
    }
}
