/*
 * Carries one record of fifty-seven data fields plus a selection flag, exposed through paired
 * getters and setters, and makes it Parcelable so Android can copy it through a Parcel. Data
 * enters either through the setters after the empty constructor or through CREATOR, which calls
 * the Parcel constructor, and it leaves through writeToParcel. Those two methods share a fixed
 * sequence of mixed int and String fields that must stay identical on both sides. No getter or
 * setter checks or converts its value, so dates, times and ids are held exactly as the strings or
 * ints supplied.
 */
package com.evrolix.wxyq.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 简述:主题标签信息
 */

public class ArticleThemModel implements Parcelable {

    /**
     * Id is an int and IdStr is a separate String. Both are written to the parcel, so neither is
     * derived from the other inside this class.
     */
    private int Id;
    private String IdStr;
    private String Name;
    private String AnalysisContent;
    private String AnalysisKeywords;
    /**
     * Keywords and KeywordsRemove are independent strings; this class does not split, trim or
     * compare them.
     */
    private String Keywords;
    private String KeywordsRemove;
    private String AddOn;
    private String UpdateOn;
    private String CreateCompanyId;
    private String CreateGroupId;
    private String CreateUserId;
    private String CreateUserName;
    private String UpdateUserId;
    private String UpdateUserName;
    /**
     * MatchModel, State, CategoryId, IsShare and the other int fields start at 0 under the empty
     * constructor, so 0 cannot be told apart from an unset value.
     */
    private int MatchModel;
    /**
     * BeginDate, EndDate, BeginTime, EndTime, ShareTime, PigeonholeTime, AddOn and UpdateOn are
     * kept as raw strings. Their format is decided by whoever sets them, and null is allowed and
     * survives the parcel round trip.
     */
    private String BeginDate;
    private String EndDate;
    private int State;
    private int CategoryId;
    private int IsShare;
    private String Description;
    /**
     * ImageUrl is stored as given; nothing here loads or checks it.
     */
    private String ImageUrl;
    private int Rubbish;
    private int AutoProbe;
    private int MainCategoryId;
    private String MainCategoryName;
    /**
     * MessageWarning is an int, while WarningPlanConfig, PopType and WarningObj beside it are
     * strings. The write calls therefore alternate in this block and must be mirrored call for
     * call on read.
     */
    private int MessageWarning;
    private String WarningPlanConfig;
    private String PopType;
    private String WarningObj;
    private int LetterWarning;
    private String LetterWarningObj;
    private int MetaSearch;
    private int PermissionType;
    private int KeywordType;
    /**
     * KeywordGroups is a single string; any grouping inside it is not parsed here.
     */
    private String KeywordGroups;
    private int WeiboClassId;
    /**
     * AreaCode and AreaDescription are stored side by side, but this class does not keep them
     * consistent with each other.
     */
    private String AreaCode;
    private String AreaDescription;
    private int Pigeonhole;
    private String PigeonholeTime;
    private String Tags;
    private int ClassifyType;
    private int IsPatrol;
    private int IsHot;
    /**
     * isGetWeibo and isGetWechat start in lower case, unlike their neighbours. Their accessors are
     * still getIsGetWeibo and getIsGetWechat, and they are parcelled as ints like IsPatrol and
     * IsHot.
     */
    private int isGetWeibo;
    private int isGetWechat;
    private int DateType;
    private String WarnMessage;
    private String ShareUserId;
    private String ShareUserName;
    private String ShareTime;
    private String Staticstic;
    private String BeginTime;
    private String EndTime;
    /**
     * OrderId is the last data field written before the selection byte. A new field placed after
     * it must also be read after it in the Parcel constructor.
     */
    private int OrderId;

    // 是否是被选择过的
    private boolean isSelect;

    /**
     * The selection flag is separate from all data fields and is parcelled last as a byte, so a
     * rebuilt copy keeps the same selected state.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The accessors are plain field reads and writes with no validation, and a setter accepts null
     * for any String field.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getIdStr() {
        return IdStr;
    }

    public void setIdStr(String IdStr) {
        this.IdStr = IdStr;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAnalysisContent() {
        return AnalysisContent;
    }

    public void setAnalysisContent(String AnalysisContent) {
        this.AnalysisContent = AnalysisContent;
    }

    public String getAnalysisKeywords() {
        return AnalysisKeywords;
    }

    public void setAnalysisKeywords(String AnalysisKeywords) {
        this.AnalysisKeywords = AnalysisKeywords;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String Keywords) {
        this.Keywords = Keywords;
    }

    public String getKeywordsRemove() {
        return KeywordsRemove;
    }

    public void setKeywordsRemove(String KeywordsRemove) {
        this.KeywordsRemove = KeywordsRemove;
    }

    public String getAddOn() {
        return AddOn;
    }

    public void setAddOn(String AddOn) {
        this.AddOn = AddOn;
    }

    public String getUpdateOn() {
        return UpdateOn;
    }

    public void setUpdateOn(String UpdateOn) {
        this.UpdateOn = UpdateOn;
    }

    public String getCreateCompanyId() {
        return CreateCompanyId;
    }

    public void setCreateCompanyId(String CreateCompanyId) {
        this.CreateCompanyId = CreateCompanyId;
    }

    public String getCreateGroupId() {
        return CreateGroupId;
    }

    public void setCreateGroupId(String CreateGroupId) {
        this.CreateGroupId = CreateGroupId;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getUpdateUserName() {
        return UpdateUserName;
    }

    public void setUpdateUserName(String UpdateUserName) {
        this.UpdateUserName = UpdateUserName;
    }

    public int getMatchModel() {
        return MatchModel;
    }

    public void setMatchModel(int MatchModel) {
        this.MatchModel = MatchModel;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsShare(int IsShare) {
        this.IsShare = IsShare;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getRubbish() {
        return Rubbish;
    }

    public void setRubbish(int Rubbish) {
        this.Rubbish = Rubbish;
    }

    public int getAutoProbe() {
        return AutoProbe;
    }

    public void setAutoProbe(int AutoProbe) {
        this.AutoProbe = AutoProbe;
    }

    public int getMainCategoryId() {
        return MainCategoryId;
    }

    public void setMainCategoryId(int MainCategoryId) {
        this.MainCategoryId = MainCategoryId;
    }

    public String getMainCategoryName() {
        return MainCategoryName;
    }

    public void setMainCategoryName(String MainCategoryName) {
        this.MainCategoryName = MainCategoryName;
    }

    public int getMessageWarning() {
        return MessageWarning;
    }

    public void setMessageWarning(int MessageWarning) {
        this.MessageWarning = MessageWarning;
    }

    public String getWarningPlanConfig() {
        return WarningPlanConfig;
    }

    public void setWarningPlanConfig(String WarningPlanConfig) {
        this.WarningPlanConfig = WarningPlanConfig;
    }

    public String getPopType() {
        return PopType;
    }

    public void setPopType(String PopType) {
        this.PopType = PopType;
    }

    public String getWarningObj() {
        return WarningObj;
    }

    public void setWarningObj(String WarningObj) {
        this.WarningObj = WarningObj;
    }

    public int getLetterWarning() {
        return LetterWarning;
    }

    public void setLetterWarning(int LetterWarning) {
        this.LetterWarning = LetterWarning;
    }

    public String getLetterWarningObj() {
        return LetterWarningObj;
    }

    public void setLetterWarningObj(String LetterWarningObj) {
        this.LetterWarningObj = LetterWarningObj;
    }

    public int getMetaSearch() {
        return MetaSearch;
    }

    public void setMetaSearch(int MetaSearch) {
        this.MetaSearch = MetaSearch;
    }

    public int getPermissionType() {
        return PermissionType;
    }

    public void setPermissionType(int PermissionType) {
        this.PermissionType = PermissionType;
    }

    public int getKeywordType() {
        return KeywordType;
    }

    public void setKeywordType(int KeywordType) {
        this.KeywordType = KeywordType;
    }

    public String getKeywordGroups() {
        return KeywordGroups;
    }

    public void setKeywordGroups(String KeywordGroups) {
        this.KeywordGroups = KeywordGroups;
    }

    public int getWeiboClassId() {
        return WeiboClassId;
    }

    public void setWeiboClassId(int WeiboClassId) {
        this.WeiboClassId = WeiboClassId;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public String getAreaDescription() {
        return AreaDescription;
    }

    public void setAreaDescription(String AreaDescription) {
        this.AreaDescription = AreaDescription;
    }

    public int getPigeonhole() {
        return Pigeonhole;
    }

    public void setPigeonhole(int Pigeonhole) {
        this.Pigeonhole = Pigeonhole;
    }

    public String getPigeonholeTime() {
        return PigeonholeTime;
    }

    public void setPigeonholeTime(String PigeonholeTime) {
        this.PigeonholeTime = PigeonholeTime;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    public int getClassifyType() {
        return ClassifyType;
    }

    public void setClassifyType(int ClassifyType) {
        this.ClassifyType = ClassifyType;
    }

    public int getIsPatrol() {
        return IsPatrol;
    }

    public void setIsPatrol(int IsPatrol) {
        this.IsPatrol = IsPatrol;
    }

    public int getIsHot() {
        return IsHot;
    }

    public void setIsHot(int IsHot) {
        this.IsHot = IsHot;
    }

    public int getIsGetWeibo() {
        return isGetWeibo;
    }

    public void setIsGetWeibo(int isGetWeibo) {
        this.isGetWeibo = isGetWeibo;
    }

    public int getIsGetWechat() {
        return isGetWechat;
    }

    public void setIsGetWechat(int isGetWechat) {
        this.isGetWechat = isGetWechat;
    }

    public int getDateType() {
        return DateType;
    }

    public void setDateType(int DateType) {
        this.DateType = DateType;
    }

    public String getWarnMessage() {
        return WarnMessage;
    }

    public void setWarnMessage(String WarnMessage) {
        this.WarnMessage = WarnMessage;
    }

    public String getShareUserId() {
        return ShareUserId;
    }

    public void setShareUserId(String ShareUserId) {
        this.ShareUserId = ShareUserId;
    }

    public String getShareUserName() {
        return ShareUserName;
    }

    public void setShareUserName(String ShareUserName) {
        this.ShareUserName = ShareUserName;
    }

    public String getShareTime() {
        return ShareTime;
    }

    public void setShareTime(String ShareTime) {
        this.ShareTime = ShareTime;
    }

    public String getStaticstic() {
        return Staticstic;
    }

    public void setStaticstic(String Staticstic) {
        this.Staticstic = Staticstic;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this public static field by the exact name CREATOR when rebuilding
     * instances. createFromParcel delegates to the protected Parcel constructor, and newArray
     * returns an array of nulls to be filled by the caller.
     */
    public static final Creator<ArticleThemModel> CREATOR = new Creator<ArticleThemModel>() {
        @Override
        public ArticleThemModel createFromParcel(Parcel in) {
            return new ArticleThemModel(in);
        }

        @Override
        public ArticleThemModel[] newArray(int size) {
            return new ArticleThemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.IdStr);
        dest.writeString(this.Name);
        dest.writeString(this.AnalysisContent);
        dest.writeString(this.AnalysisKeywords);
        dest.writeString(this.Keywords);
        dest.writeString(this.KeywordsRemove);
        dest.writeString(this.AddOn);
        dest.writeString(this.UpdateOn);
        dest.writeString(this.CreateCompanyId);
        dest.writeString(this.CreateGroupId);
        dest.writeString(this.CreateUserId);
        dest.writeString(this.CreateUserName);
        dest.writeString(this.UpdateUserId);
        dest.writeString(this.UpdateUserName);
        // MatchModel is the first int after Id, coming after fourteen strings, and the reader
        // expects an int at this same position.
        dest.writeInt(this.MatchModel);
        dest.writeString(this.BeginDate);
        dest.writeString(this.EndDate);
        dest.writeInt(this.State);
        dest.writeInt(this.CategoryId);
        dest.writeInt(this.IsShare);
        dest.writeString(this.Description);
        dest.writeString(this.ImageUrl);
        dest.writeInt(this.Rubbish);
        dest.writeInt(this.AutoProbe);
        dest.writeInt(this.MainCategoryId);
        dest.writeString(this.MainCategoryName);
        dest.writeInt(this.MessageWarning);
        dest.writeString(this.WarningPlanConfig);
        dest.writeString(this.PopType);
        dest.writeString(this.WarningObj);
        dest.writeInt(this.LetterWarning);
        dest.writeString(this.LetterWarningObj);
        // MetaSearch, PermissionType and KeywordType form a run of three ints between two strings.
        dest.writeInt(this.MetaSearch);
        dest.writeInt(this.PermissionType);
        dest.writeInt(this.KeywordType);
        dest.writeString(this.KeywordGroups);
        dest.writeInt(this.WeiboClassId);
        dest.writeString(this.AreaCode);
        dest.writeString(this.AreaDescription);
        dest.writeInt(this.Pigeonhole);
        dest.writeString(this.PigeonholeTime);
        dest.writeString(this.Tags);
        // ClassifyType through DateType are six consecutive ints. Inserting a string among them
        // needs the same insertion in the Parcel constructor.
        dest.writeInt(this.ClassifyType);
        dest.writeInt(this.IsPatrol);
        dest.writeInt(this.IsHot);
        dest.writeInt(this.isGetWeibo);
        dest.writeInt(this.isGetWechat);
        dest.writeInt(this.DateType);
        dest.writeString(this.WarnMessage);
        dest.writeString(this.ShareUserId);
        dest.writeString(this.ShareUserName);
        dest.writeString(this.ShareTime);
        dest.writeString(this.Staticstic);
        dest.writeString(this.BeginTime);
        dest.writeString(this.EndTime);
        dest.writeInt(this.OrderId);
        // true is written as byte 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves ints at 0, strings null and isSelect false, for the setters to fill in.
     */
    public ArticleThemModel() {
    }

    /**
     * Restores fields in the order writeToParcel used. A parcel not written by writeToParcel would
     * fill fields with misplaced values rather than fail here.
     */
    protected ArticleThemModel(Parcel in) {
        this.Id = in.readInt();
        this.IdStr = in.readString();
        this.Name = in.readString();
        this.AnalysisContent = in.readString();
        this.AnalysisKeywords = in.readString();
        this.Keywords = in.readString();
        this.KeywordsRemove = in.readString();
        this.AddOn = in.readString();
        this.UpdateOn = in.readString();
        this.CreateCompanyId = in.readString();
        this.CreateGroupId = in.readString();
        this.CreateUserId = in.readString();
        this.CreateUserName = in.readString();
        this.UpdateUserId = in.readString();
        this.UpdateUserName = in.readString();
        // Read as an int to match the writeInt for MatchModel; a readString here would consume the
        // wrong bytes and misalign everything after it.
        this.MatchModel = in.readInt();
        this.BeginDate = in.readString();
        this.EndDate = in.readString();
        this.State = in.readInt();
        this.CategoryId = in.readInt();
        this.IsShare = in.readInt();
        this.Description = in.readString();
        this.ImageUrl = in.readString();
        this.Rubbish = in.readInt();
        this.AutoProbe = in.readInt();
        this.MainCategoryId = in.readInt();
        this.MainCategoryName = in.readString();
        this.MessageWarning = in.readInt();
        this.WarningPlanConfig = in.readString();
        this.PopType = in.readString();
        this.WarningObj = in.readString();
        this.LetterWarning = in.readInt();
        this.LetterWarningObj = in.readString();
        this.MetaSearch = in.readInt();
        this.PermissionType = in.readInt();
        this.KeywordType = in.readInt();
        this.KeywordGroups = in.readString();
        this.WeiboClassId = in.readInt();
        this.AreaCode = in.readString();
        this.AreaDescription = in.readString();
        this.Pigeonhole = in.readInt();
        this.PigeonholeTime = in.readString();
        this.Tags = in.readString();
        this.ClassifyType = in.readInt();
        this.IsPatrol = in.readInt();
        this.IsHot = in.readInt();
        this.isGetWeibo = in.readInt();
        this.isGetWechat = in.readInt();
        this.DateType = in.readInt();
        this.WarnMessage = in.readString();
        this.ShareUserId = in.readString();
        this.ShareUserName = in.readString();
        this.ShareTime = in.readString();
        this.Staticstic = in.readString();
        this.BeginTime = in.readString();
        this.EndTime = in.readString();
        this.OrderId = in.readInt();
        // Example: byte 1 written for true gives 1 != 0, so isSelect becomes true, while byte 0
        // gives false.
        this.isSelect = in.readByte() != 0;
    }
}
