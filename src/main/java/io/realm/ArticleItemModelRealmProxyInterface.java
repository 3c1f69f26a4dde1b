/*
 * Declares the Realm accessor pairs for an article record, with one realmGet$/realmSet$ pair for
 * each persisted field, backed by the Realm object that implements it. Many fields repeat those of
 * the comment record, such as quote data, coordinates, overseas links and author identifiers. This
 * record also links to one ArticleCommentModel through the Comment pair instead of holding comment
 * text of its own. Values pass through unchanged: times, coordinates and contact fields stay
 * String, numeric fields stay int, and the two flags are boolean. The interface holds no state and
 * requires no call order.
 */
package io.realm;

import com.evrolix.wxyq.bean.ArticleCommentModel;

public interface ArticleItemModelRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * Id here and ID further down are distinct String properties because Java names are
     * case-sensitive, so a value written through one is never read back through the other.
     */
    public String realmGet$Id();
    public void realmSet$Id(String value);
    /**
     * PublistTime and CollectTime are plain strings that are never parsed here, and AddDateTime
     * and CollectDateTime further down are separate properties with their own values.
     */
    public String realmGet$PublistTime();
    public void realmSet$PublistTime(String value);
    public int realmGet$Type();
    public void realmSet$Type(int value);
    public String realmGet$Title();
    public void realmSet$Title(String value);
    public String realmGet$Url();
    public void realmSet$Url(String value);
    public String realmGet$CollectTime();
    public void realmSet$CollectTime(String value);
    public int realmGet$ViewNumber();
    public void realmSet$ViewNumber(int value);
    /**
     * Comments, CommentNumber and the Comment link below are three independent properties, and
     * changing one does not update the others.
     */
    public int realmGet$Comments();
    public void realmSet$Comments(int value);
    public String realmGet$Author();
    public void realmSet$Author(String value);
    public int realmGet$Number();
    public void realmSet$Number(int value);
    public String realmGet$Source();
    public void realmSet$Source(String value);
    public int realmGet$TotalIncrement();
    public void realmSet$TotalIncrement(int value);
    public int realmGet$TnumIncrement();
    public void realmSet$TnumIncrement(int value);
    public int realmGet$CommentNumber();
    public void realmSet$CommentNumber(int value);
    public String realmGet$QQ();
    public void realmSet$QQ(String value);
    public String realmGet$Email();
    public void realmSet$Email(String value);
    public int realmGet$LikeNumber();
    public void realmSet$LikeNumber(int value);
    public String realmGet$UrlType();
    public void realmSet$UrlType(String value);
    public int realmGet$SiteLevel();
    public void realmSet$SiteLevel(int value);
    public int realmGet$Site();
    public void realmSet$Site(int value);
    public String realmGet$MobilePhone();
    public void realmSet$MobilePhone(String value);
    /**
     * SiteID, SiteId and Site are separate int properties, so reads and writes must use the same
     * spelling, because nothing here maps one to another.
     */
    public int realmGet$SiteID();
    public void realmSet$SiteID(int value);
    public String realmGet$HandledTitle();
    public void realmSet$HandledTitle(String value);
    public int realmGet$HandleStatus();
    public void realmSet$HandleStatus(int value);
    public String realmGet$Tfp();
    public void realmSet$Tfp(String value);
    public String realmGet$Fp();
    public void realmSet$Fp(String value);
    public int realmGet$SiteScore();
    public void realmSet$SiteScore(int value);
    public int realmGet$SiteId();
    public void realmSet$SiteId(int value);
    public String realmGet$ContentImageUrl();
    public void realmSet$ContentImageUrl(String value);
    public boolean realmGet$IsRecommend();
    public void realmSet$IsRecommend(boolean value);
    public String realmGet$IPLocation();
    public void realmSet$IPLocation(String value);
    public String realmGet$QueryQQ();
    public void realmSet$QueryQQ(String value);
    public String realmGet$QueryPhone();
    public void realmSet$QueryPhone(String value);
    public int realmGet$ForwardNum();
    public void realmSet$ForwardNum(int value);
    /**
     * lat and lng are text, so a caller must parse them as numbers and handle blank or malformed
     * values itself.
     */
    public String realmGet$lat();
    public void realmSet$lat(String value);
    public String realmGet$lng();
    public void realmSet$lng(String value);
    public int realmGet$CnumIncrement();
    public void realmSet$CnumIncrement(int value);
    public String realmGet$Keyword();
    public void realmSet$Keyword(String value);
    public int realmGet$IsWeibo();
    public void realmSet$IsWeibo(int value);
    public String realmGet$Addstring();
    public void realmSet$Addstring(String value);
    public String realmGet$ID();
    public void realmSet$ID(String value);
    public String realmGet$First();
    public void realmSet$First(String value);
    public String realmGet$Nick();
    public void realmSet$Nick(String value);
    public String realmGet$PhoneLocation();
    public void realmSet$PhoneLocation(String value);
    public String realmGet$IP();
    public void realmSet$IP(String value);
    public int realmGet$Transmits();
    public void realmSet$Transmits(int value);
    public String realmGet$SnapShotUrl();
    public void realmSet$SnapShotUrl(String value);
    public int realmGet$NumFound();
    public void realmSet$NumFound(int value);
    public String realmGet$Quote();
    public void realmSet$Quote(String value);
    public String realmGet$QuoteAuthorID();
    public void realmSet$QuoteAuthorID(String value);
    public String realmGet$QuoteImageUrl();
    public void realmSet$QuoteImageUrl(String value);
    public String realmGet$QuoteID();
    public void realmSet$QuoteID(String value);
    public String realmGet$Content();
    public void realmSet$Content(String value);
    public String realmGet$AuthorUId();
    public void realmSet$AuthorUId(String value);
    public String realmGet$AuthorId();
    public void realmSet$AuthorId(String value);
    public String realmGet$CollectDateTime();
    public void realmSet$CollectDateTime(String value);
    public String realmGet$AddDateTime();
    public void realmSet$AddDateTime(String value);
    public String realmGet$OverseasUrl();
    public void realmSet$OverseasUrl(String value);
    public String realmGet$OverseasImages();
    public void realmSet$OverseasImages(String value);
    public String realmGet$OverseasBrowser();
    public void realmSet$OverseasBrowser(String value);
    /**
     * IsOverseas is a primitive boolean, so it cannot represent a missing value, and setting it
     * does not touch the Overseas string fields above.
     */
    public boolean realmGet$IsOverseas();
    public void realmSet$IsOverseas(boolean value);
    public int realmGet$Disposal();
    public void realmSet$Disposal(int value);
    public String realmGet$OriginSource();
    public void realmSet$OriginSource(String value);
    public String realmGet$ImageUrl();
    public void realmSet$ImageUrl(String value);
    /**
     * Comment holds a reference to an ArticleCommentModel object rather than a string, which ties
     * this record to one comment record; that comment's own fields are then read through its own
     * accessors.
     */
    public ArticleCommentModel realmGet$Comment();
    public void realmSet$Comment(ArticleCommentModel value);
    /**
     * ShortContent is its own property next to Content, and nothing here derives one from the
     * other, so writing Content leaves ShortContent unchanged.
     */
    public String realmGet$ShortContent();
    public void realmSet$ShortContent(String value);
}
