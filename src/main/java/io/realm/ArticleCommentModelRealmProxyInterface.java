/*
 * Declares the accessor pairs that Realm uses to read and write each persisted field of an article
 * comment record: every property gets a realmGet$ method that returns its current value and a
 * realmSet$ method that stores a new one. Times, coordinates and links are all held as String,
 * counters and codes use int, and the recommendation flag uses boolean, so no conversion or
 * validation happens at this layer. The interface keeps no state of its own, and it sets no order
 * in which the accessors must be called.
 */
package io.realm;

public interface ArticleCommentModelRealmProxyInterface {
    public String realmGet$AddDateTime();
    public void realmSet$AddDateTime(String value);
    public String realmGet$AuthorId();
    public void realmSet$AuthorId(String value);
    public String realmGet$AuthorUId();
    public void realmSet$AuthorUId(String value);
    public String realmGet$CollectDateTime();
    public void realmSet$CollectDateTime(String value);
    /**
     * Comments is an int while Comment below is a String, and the two are separate properties
     * despite the similar names, so writing one leaves the other unchanged.
     */
    public int realmGet$Comments();
    public void realmSet$Comments(int value);
    public String realmGet$Comment();
    public void realmSet$Comment(String value);
    public int realmGet$CnumIncrement();
    public void realmSet$CnumIncrement(int value);
    public String realmGet$Author();
    public void realmSet$Author(String value);
    public String realmGet$Content();
    public void realmSet$Content(String value);
    public String realmGet$ContentImageUrl();
    public void realmSet$ContentImageUrl(String value);
    public String realmGet$Id();
    public void realmSet$Id(String value);
    public String realmGet$ImageUrl();
    public void realmSet$ImageUrl(String value);
    public String realmGet$ShortContent();
    public void realmSet$ShortContent(String value);
    /**
     * lat and lng are stored as text, so callers must parse them before any numeric use, and no
     * format is enforced here.
     */
    public String realmGet$lat();
    public void realmSet$lat(String value);
    /**
     * Primitive boolean and int getters cannot report an absent value the way the String getters
     * can by returning null.
     */
    public boolean realmGet$IsRecommend();
    public void realmSet$IsRecommend(boolean value);
    public String realmGet$lng();
    public void realmSet$lng(String value);
    public int realmGet$IsWeibo();
    public void realmSet$IsWeibo(int value);
    public String realmGet$Url();
    public void realmSet$Url(String value);
    public int realmGet$Transmits();
    public void realmSet$Transmits(int value);
    public int realmGet$HandleStatus();
    public void realmSet$HandleStatus(int value);
    public String realmGet$Quote();
    public void realmSet$Quote(String value);
    public String realmGet$QuoteAuthorID();
    public void realmSet$QuoteAuthorID(String value);
    public String realmGet$QuoteImageUrl();
    public void realmSet$QuoteImageUrl(String value);
    public String realmGet$QuoteID();
    public void realmSet$QuoteID(String value);
    public int realmGet$Site();
    public void realmSet$Site(int value);
    public String realmGet$SiteName();
    public void realmSet$SiteName(String value);
    public int realmGet$TotalIncrement();
    public void realmSet$TotalIncrement(int value);
    public int realmGet$TnumIncrement();
    public void realmSet$TnumIncrement(int value);
    public String realmGet$PublishDateTime();
    public void realmSet$PublishDateTime(String value);
    public String realmGet$OverseasBrowser();
    public void realmSet$OverseasBrowser(String value);
    public String realmGet$OverseasUrl();
    public void realmSet$OverseasUrl(String value);
}
