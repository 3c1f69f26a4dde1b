/*
 * Holds one FavoriteItemModel, four int counters and four lists, and flattens them into an Android
 * Parcel so the record can be passed between components. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order, starting with SimilaritySum and ending with FavouriteType,
 * and CREATOR is how the framework reaches that constructor. The nested item is flattened by its
 * own Parcelable code, so its field order only has to stay consistent inside FavoriteItemModel.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDetailModel implements Parcelable {

    private int SimilaritySum;
    private int CommentSum;
    private FavoriteItemModel Favourite;
    private int Forward;
    private int FavouriteType;
    private List<String> SimilarityDays;
    private List<Integer> SimilarityNums;
    private List<String> CommentDays;
    private List<Integer> CommentNums;

    public int getSimilaritySum() {
        return SimilaritySum;
    }

    public void setSimilaritySum(int similaritySum) {
        SimilaritySum = similaritySum;
    }

    public int getCommentSum() {
        return CommentSum;
    }

    public void setCommentSum(int commentSum) {
        CommentSum = commentSum;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this model's
     * contents.
     */
    public List<String> getSimilarityDays() {
        return SimilarityDays;
    }

    public void setSimilarityDays(List<String> similarityDays) {
        SimilarityDays = similarityDays;
    }

    public List<Integer> getSimilarityNums() {
        return SimilarityNums;
    }

    public void setSimilarityNums(List<Integer> similarityNums) {
        SimilarityNums = similarityNums;
    }

    public List<String> getCommentDays() {
        return CommentDays;
    }

    public void setCommentDays(List<String> commentDays) {
        CommentDays = commentDays;
    }

    public List<Integer> getCommentNums() {
        return CommentNums;
    }

    public void setCommentNums(List<Integer> commentNums) {
        CommentNums = commentNums;
    }

    public FavoriteItemModel getFavourite() {
        return Favourite;
    }

    public void setFavourite(FavoriteItemModel favourite) {
        Favourite = favourite;
    }

    public int getForward() {
        return Forward;
    }

    public void setForward(int forward) {
        Forward = forward;
    }

    public int getFavouriteType() {
        return FavouriteType;
    }

    public void setFavouriteType(int favouriteType) {
        FavouriteType = favouriteType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes are the wire format. The Parcel constructor must read the same types in the
        // same sequence; for example, swapping Forward and FavouriteType here would silently swap
        // their values on the reading side.
        dest.writeInt(this.SimilaritySum);
        dest.writeInt(this.CommentSum);
        // A null list is written as a null marker, and createStringArrayList turns it back into
        // null.
        dest.writeStringList(this.SimilarityDays);
        dest.writeList(this.SimilarityNums);
        dest.writeStringList(this.CommentDays);
        dest.writeList(this.CommentNums);
        // writeParcelable records the item's class before its contents; a null Favourite comes
        // back as null.
        dest.writeParcelable(this.Favourite, flags);
        dest.writeInt(this.Forward);
        dest.writeInt(this.FavouriteType);
    }

    public FavoriteDetailModel() {
    }

    protected FavoriteDetailModel(Parcel in) {
        this.SimilaritySum = in.readInt();
        this.CommentSum = in.readInt();
        this.SimilarityDays = in.createStringArrayList();
        // A fresh list is assigned before readList fills it, so after unparceling these Integer
        // lists are never null.
        this.SimilarityNums = new ArrayList<Integer>();
        in.readList(this.SimilarityNums, Integer.class.getClassLoader());
        this.CommentDays = in.createStringArrayList();
        this.CommentNums = new ArrayList<Integer>();
        in.readList(this.CommentNums, Integer.class.getClassLoader());
        // FavoriteItemModel's class loader lets readParcelable locate that class's CREATOR.
        this.Favourite = in.readParcelable(FavoriteItemModel.class.getClassLoader());
        this.Forward = in.readInt();
        this.FavouriteType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavoriteDetailModel> CREATOR = new Creator<FavoriteDetailModel>() {
        @Override
        public FavoriteDetailModel createFromParcel(Parcel source) {
            return new FavoriteDetailModel(source);
        }

        @Override
        public FavoriteDetailModel[] newArray(int size) {
            return new FavoriteDetailModel[size];
        }
    };
}
