/*
 * Maps the ArticleCommentModel entity onto one row of a Realm table. Each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, at the column position cached
 * in an ArticleCommentModelColumnInfo. Static methods build or check the 31-column table and turn
 * JSON objects or streams into stored objects. They also copy plain objects into the Realm, row by
 * row or through native table calls, and turn managed objects back into plain ones. A proxy takes
 * its realm, row and column info from BaseRealm.objectContext the first time it is touched. Nine
 * fields are non-null booleans or ints and the other twenty-two are nullable strings.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evrolix.wxyq.bean.ArticleCommentModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model, so a proxy can be used wherever an ArticleCommentModel is expected. The
 * accessor interface lets the static code here call realmGet$/realmSet$ on proxies and on plain
 * model objects through one cast.
 */
public class ArticleCommentModelRealmProxy extends ArticleCommentModel
        implements RealmObjectProxy, ArticleCommentModelRealmProxyInterface {

    /**
     * Holds the table's column position for each field. Accessors can then index columns by number
     * instead of looking names up on every call. validateTable builds one instance from the table,
     * and each proxy reads it through its columnInfo field.
     */
    static final class ArticleCommentModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each ...Index field holds the column position of the same-named field. The 31 fields
         * follow the order of FIELD_NAMES and of the columns that initTable adds.
         */
        public long IsRecommendIndex;
        public long HandleStatusIndex;
        public long SiteNameIndex;
        public long OverseasBrowserIndex;
        public long OverseasUrlIndex;
        public long ShortContentIndex;
        public long CommentIndex;
        public long lngIndex;
        public long latIndex;
        public long IdIndex;
        public long AuthorIndex;
        public long AuthorIdIndex;
        public long AuthorUIdIndex;
        public long ContentIndex;
        public long QuoteIndex;
        public long QuoteIDIndex;
        public long QuoteAuthorIDIndex;
        public long ImageUrlIndex;
        public long UrlIndex;
        public long SiteIndex;
        public long PublishDateTimeIndex;
        public long CollectDateTimeIndex;
        public long AddDateTimeIndex;
        public long TransmitsIndex;
        public long CommentsIndex;
        public long TnumIncrementIndex;
        public long CnumIncrementIndex;
        public long TotalIncrementIndex;
        public long QuoteImageUrlIndex;
        public long ContentImageUrlIndex;
        public long IsWeiboIndex;

        /**
         * Looks up each of the 31 columns by name in the given table and records the result twice:
         * in its own field for the accessors, and under the field name in a map for setIndicesMap.
         * For a table freshly built by initTable the lookups would give 0 through 30 in
         * declaration order, e.g. IsRecommend 0, Site 19 and the last field 30.
         */
        ArticleCommentModelColumnInfo(String path, Table table) {
            // The 31 is one slot per column. HashMap treats it as an initial capacity, not as a
            // limit.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(31);
            this.IsRecommendIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "IsRecommend");
            indicesMap.put("IsRecommend", this.IsRecommendIndex);
            this.HandleStatusIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "HandleStatus");
            indicesMap.put("HandleStatus", this.HandleStatusIndex);
            this.SiteNameIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "SiteName");
            indicesMap.put("SiteName", this.SiteNameIndex);
            this.OverseasBrowserIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "OverseasBrowser");
            indicesMap.put("OverseasBrowser", this.OverseasBrowserIndex);
            this.OverseasUrlIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "OverseasUrl");
            indicesMap.put("OverseasUrl", this.OverseasUrlIndex);
            this.ShortContentIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "ShortContent");
            indicesMap.put("ShortContent", this.ShortContentIndex);
            this.CommentIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Comment");
            indicesMap.put("Comment", this.CommentIndex);
            this.lngIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "lng");
            indicesMap.put("lng", this.lngIndex);
            this.latIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "lat");
            indicesMap.put("lat", this.latIndex);
            this.IdIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Id");
            indicesMap.put("Id", this.IdIndex);
            this.AuthorIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Author");
            indicesMap.put("Author", this.AuthorIndex);
            this.AuthorIdIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "AuthorId");
            indicesMap.put("AuthorId", this.AuthorIdIndex);
            this.AuthorUIdIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "AuthorUId");
            indicesMap.put("AuthorUId", this.AuthorUIdIndex);
            this.ContentIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Content");
            indicesMap.put("Content", this.ContentIndex);
            this.QuoteIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Quote");
            indicesMap.put("Quote", this.QuoteIndex);
            this.QuoteIDIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "QuoteID");
            indicesMap.put("QuoteID", this.QuoteIDIndex);
            this.QuoteAuthorIDIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "QuoteAuthorID");
            indicesMap.put("QuoteAuthorID", this.QuoteAuthorIDIndex);
            this.ImageUrlIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "ImageUrl");
            indicesMap.put("ImageUrl", this.ImageUrlIndex);
            this.UrlIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Url");
            indicesMap.put("Url", this.UrlIndex);
            this.SiteIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Site");
            indicesMap.put("Site", this.SiteIndex);
            this.PublishDateTimeIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "PublishDateTime");
            indicesMap.put("PublishDateTime", this.PublishDateTimeIndex);
            this.CollectDateTimeIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "CollectDateTime");
            indicesMap.put("CollectDateTime", this.CollectDateTimeIndex);
            this.AddDateTimeIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "AddDateTime");
            indicesMap.put("AddDateTime", this.AddDateTimeIndex);
            this.TransmitsIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Transmits");
            indicesMap.put("Transmits", this.TransmitsIndex);
            this.CommentsIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "Comments");
            indicesMap.put("Comments", this.CommentsIndex);
            this.TnumIncrementIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "TnumIncrement");
            indicesMap.put("TnumIncrement", this.TnumIncrementIndex);
            this.CnumIncrementIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "CnumIncrement");
            indicesMap.put("CnumIncrement", this.CnumIncrementIndex);
            this.TotalIncrementIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "TotalIncrement");
            indicesMap.put("TotalIncrement", this.TotalIncrementIndex);
            this.QuoteImageUrlIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "QuoteImageUrl");
            indicesMap.put("QuoteImageUrl", this.QuoteImageUrlIndex);
            this.ContentImageUrlIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "ContentImageUrl");
            indicesMap.put("ContentImageUrl", this.ContentImageUrlIndex);
            this.IsWeiboIndex = getValidColumnIndex(path, table, "ArticleCommentModel", "IsWeibo");
            indicesMap.put("IsWeibo", this.IsWeiboIndex);

            // The map is installed only after the loop-free run of lookups above, so it already
            // holds all 31 entries when it is handed over.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other belongs to a different model, so callers
            // must pass an instance of this same class.
            final ArticleCommentModelColumnInfo otherInfo = (ArticleCommentModelColumnInfo) other;
            this.IsRecommendIndex = otherInfo.IsRecommendIndex;
            this.HandleStatusIndex = otherInfo.HandleStatusIndex;
            this.SiteNameIndex = otherInfo.SiteNameIndex;
            this.OverseasBrowserIndex = otherInfo.OverseasBrowserIndex;
            this.OverseasUrlIndex = otherInfo.OverseasUrlIndex;
            this.ShortContentIndex = otherInfo.ShortContentIndex;
            this.CommentIndex = otherInfo.CommentIndex;
            this.lngIndex = otherInfo.lngIndex;
            this.latIndex = otherInfo.latIndex;
            this.IdIndex = otherInfo.IdIndex;
            this.AuthorIndex = otherInfo.AuthorIndex;
            this.AuthorIdIndex = otherInfo.AuthorIdIndex;
            this.AuthorUIdIndex = otherInfo.AuthorUIdIndex;
            this.ContentIndex = otherInfo.ContentIndex;
            this.QuoteIndex = otherInfo.QuoteIndex;
            this.QuoteIDIndex = otherInfo.QuoteIDIndex;
            this.QuoteAuthorIDIndex = otherInfo.QuoteAuthorIDIndex;
            this.ImageUrlIndex = otherInfo.ImageUrlIndex;
            this.UrlIndex = otherInfo.UrlIndex;
            this.SiteIndex = otherInfo.SiteIndex;
            this.PublishDateTimeIndex = otherInfo.PublishDateTimeIndex;
            this.CollectDateTimeIndex = otherInfo.CollectDateTimeIndex;
            this.AddDateTimeIndex = otherInfo.AddDateTimeIndex;
            this.TransmitsIndex = otherInfo.TransmitsIndex;
            this.CommentsIndex = otherInfo.CommentsIndex;
            this.TnumIncrementIndex = otherInfo.TnumIncrementIndex;
            this.CnumIncrementIndex = otherInfo.CnumIncrementIndex;
            this.TotalIncrementIndex = otherInfo.TotalIncrementIndex;
            this.QuoteImageUrlIndex = otherInfo.QuoteImageUrlIndex;
            this.ContentImageUrlIndex = otherInfo.ContentImageUrlIndex;
            this.IsWeiboIndex = otherInfo.IsWeiboIndex;

            // The name-to-index map is also taken from other, so after the copy the map and the
            // index fields agree.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ArticleCommentModelColumnInfo clone() {
            // Narrows the return type to this class, so callers can reach the index fields of the
            // clone without a cast.
            return (ArticleCommentModelColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table, taken from the object context. Every accessor reads
     * its index from here.
     */
    private ArticleCommentModelColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row. It stays null until injectObjectContext runs, which
     * can happen while the superclass constructor is still executing.
     */
    private ProxyState<ArticleCommentModel> proxyState;
    /**
     * Field names in column order. getFieldNames returns this list, and it is wrapped so that
     * callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("IsRecommend");
        fieldNames.add("HandleStatus");
        fieldNames.add("SiteName");
        fieldNames.add("OverseasBrowser");
        fieldNames.add("OverseasUrl");
        fieldNames.add("ShortContent");
        fieldNames.add("Comment");
        fieldNames.add("lng");
        fieldNames.add("lat");
        fieldNames.add("Id");
        fieldNames.add("Author");
        fieldNames.add("AuthorId");
        fieldNames.add("AuthorUId");
        fieldNames.add("Content");
        fieldNames.add("Quote");
        fieldNames.add("QuoteID");
        fieldNames.add("QuoteAuthorID");
        fieldNames.add("ImageUrl");
        fieldNames.add("Url");
        fieldNames.add("Site");
        fieldNames.add("PublishDateTime");
        fieldNames.add("CollectDateTime");
        fieldNames.add("AddDateTime");
        fieldNames.add("Transmits");
        fieldNames.add("Comments");
        fieldNames.add("TnumIncrement");
        fieldNames.add("CnumIncrement");
        fieldNames.add("TotalIncrement");
        fieldNames.add("QuoteImageUrl");
        fieldNames.add("ContentImageUrl");
        fieldNames.add("IsWeibo");
        // After wrapping, add or remove calls on the list throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The context may already have been injected by an accessor that the model's own constructor
     * called; in that case it is not read again. proxyState has no initializer, so a value set
     * during the superclass constructor is still there when this body starts. Adding "= null" to
     * its declaration would wipe it.
     */
    ArticleCommentModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From now on setters take the path that checks the Realm and
        // writes through the row, instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * context that BaseRealm.objectContext currently holds into a fresh ProxyState. Every call
     * site first checks proxyState for null, so this runs at most once per proxy, on whichever
     * comes first: an accessor called during the model constructor, or this class's constructor.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects column info prepared for this model; context prepared for another class
        // fails here with ClassCastException.
        this.columnInfo = (ArticleCommentModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ArticleCommentModel>(ArticleCommentModel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads column IsRecommendIndex, the only boolean column. getBoolean needs no null branch
     * because validateTable rejects a nullable IsRecommend column. checkIfValid runs before the
     * row is touched, so the read is attempted only after the Realm has passed its own check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$IsRecommend() {
        // The model constructor can call this before the proxy constructor body has run, while
        // proxyState is still unset.
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsRecommendIndex);
    }

    /**
     * Stores a boolean by one of two paths, chosen by the construction phase. Every other setter
     * in this class follows the same pattern, differing only in column index and value type.
     */
    public void realmSet$IsRecommend(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // While the model constructor is still running, assignments are taken as the object's
        // initial values.
        if (proxyState.isUnderConstruction()) {
            // If the context does not accept default values, an assignment made during
            // construction is dropped without any write, and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table using the row's index and a trailing true. This path skips
            // checkIfValid, unlike the row setter used after construction.
            row.getTable().setBoolean(columnInfo.IsRecommendIndex, row.getIndex(), value, true);
        } else {
            // After construction, every write is preceded by the Realm validity check.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.IsRecommendIndex, value);
        }
    }

    /**
     * Reads the integer column HandleStatusIndex as a long and narrows it to int. The setter
     * stores ints widened to long, so a value written as -3 is stored as -3L and read back as -3.
     */
    @SuppressWarnings("cast")
    public int realmGet$HandleStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.HandleStatusIndex);
    }

    /**
     * The int widens to long for setLong. The column is non-nullable, so unlike the string setters
     * there is no null branch.
     */
    public void realmSet$HandleStatus(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value goes to the table by row index with the trailing true,
            // as in realmSet$IsRecommend.
            row.getTable().setLong(columnInfo.HandleStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.HandleStatusIndex, value);
        }
    }

    /**
     * Returns the text at SiteNameIndex, or null when the cell holds null; the column is created
     * nullable, so callers must expect null. This String column is separate from the int Site
     * column that realmGet$Site reads.
     */
    @SuppressWarnings("cast")
    public String realmGet$SiteName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SiteNameIndex);
    }

    /**
     * Maps null to setNull and any other string to setString, in both phases. The null test comes
     * first, so setString is only ever called with a non-null value.
     */
    public void realmSet$SiteName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Clears the cell during construction and returns early, so setString below is not
            // reached with null.
            if (value == null) {
                row.getTable().setNull(columnInfo.SiteNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SiteNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the Realm check comes before the null test, so an invalid Realm
            // fails even when the value is null.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.SiteNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.SiteNameIndex, value);
        }
    }

    /**
     * Reads the nullable string at OverseasBrowserIndex, position 3 in a table built by initTable.
     * The cast to String only matches the declared return type and does not convert anything.
     */
    @SuppressWarnings("cast")
    public String realmGet$OverseasBrowser() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OverseasBrowserIndex);
    }

    /**
     * Writes OverseasBrowser. When the context refuses defaults during construction, even a null
     * assignment is ignored rather than clearing the cell.
     */
    public void realmSet$OverseasBrowser(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OverseasBrowserIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.OverseasBrowserIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.OverseasBrowserIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.OverseasBrowserIndex, value);
        }
    }

    /**
     * Reads the nullable OverseasUrl string. The value comes back exactly as stored; nothing in
     * this class parses or checks it as a URL.
     */
    @SuppressWarnings("cast")
    public String realmGet$OverseasUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OverseasUrlIndex);
    }

    /**
     * Stores OverseasUrl text as given. A null value clears the column in either phase.
     */
    public void realmSet$OverseasUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OverseasUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.OverseasUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.OverseasUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.OverseasUrlIndex, value);
        }
    }

    /**
     * Reads ShortContent, a nullable string kept apart from the Content column at ContentIndex.
     * Neither getter derives its value from the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$ShortContent() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ShortContentIndex);
    }

    /**
     * Writes ShortContent only. Content is left untouched, so keeping the two consistent is up to
     * the caller.
     */
    public void realmSet$ShortContent(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ShortContentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ShortContentIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ShortContentIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ShortContentIndex, value);
        }
    }

    /**
     * Reads the nullable string Comment. It is a different column from Comments, an int with its
     * own getter, and this class never links the two.
     */
    @SuppressWarnings("cast")
    public String realmGet$Comment() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CommentIndex);
    }

    /**
     * Writes the Comment text column, not the Comments count. The two setters take different types
     * (String and int), so a mix-up surfaces at compile time.
     */
    public void realmSet$Comment(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CommentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CommentIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CommentIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CommentIndex, value);
        }
    }

    /**
     * Reads lng as a string, not a number. Text such as "116.39" is returned exactly as stored,
     * and any numeric parsing is left to callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$lng() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lngIndex);
    }

    /**
     * Stores lng as the given text with no format or range check: "abc" is accepted just as
     * "116.39" is.
     */
    public void realmSet$lng(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lngIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lngIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lngIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lngIndex, value);
        }
    }

    /**
     * Reads lat as a nullable string, the counterpart of lng. Neither accessor checks that the two
     * are set together.
     */
    @SuppressWarnings("cast")
    public String realmGet$lat() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latIndex);
    }

    /**
     * Writes lat without touching lng, so a row can hold one coordinate and a null in the other.
     */
    public void realmSet$lat(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.latIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.latIndex, value);
        }
    }

    /**
     * Reads Id as an ordinary nullable string column. This getter works exactly like the other
     * string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$Id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IdIndex);
    }

    /**
     * Writes Id the same way as any other string field. Null is accepted and stored as a null
     * cell.
     */
    public void realmSet$Id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.IdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.IdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.IdIndex, value);
        }
    }

    /**
     * Reads Author text. AuthorId and AuthorUId are separate columns and are not derived from it.
     */
    @SuppressWarnings("cast")
    public String realmGet$Author() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AuthorIndex);
    }

    /**
     * Writes the Author string. A null clears it, and during construction the write may be dropped
     * when defaults are refused.
     */
    public void realmSet$Author(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AuthorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.AuthorIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.AuthorIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.AuthorIndex, value);
        }
    }

    /**
     * Reads AuthorId, a nullable string despite the Id suffix, so a numeric-looking value still
     * comes back as text, e.g. "1024" rather than 1024.
     */
    @SuppressWarnings("cast")
    public String realmGet$AuthorId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AuthorIdIndex);
    }

    /**
     * Stores AuthorId text as given. This column and AuthorUId differ only in name and index
     * field, so check the index field when editing.
     */
    public void realmSet$AuthorId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AuthorIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.AuthorIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.AuthorIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.AuthorIdIndex, value);
        }
    }

    /**
     * Reads AuthorUId from its own column. Its name differs from AuthorId by one letter.
     */
    @SuppressWarnings("cast")
    public String realmGet$AuthorUId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AuthorUIdIndex);
    }

    /**
     * Writes AuthorUId. Both this setter and realmSet$AuthorId take a String, so calling the wrong
     * one would write the other column without any error.
     */
    public void realmSet$AuthorUId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AuthorUIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.AuthorUIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.AuthorUIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.AuthorUIdIndex, value);
        }
    }

    /**
     * Reads Content as a nullable string. The image reference tied to it is kept separately in
     * ContentImageUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$Content() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentIndex);
    }

    /**
     * Writes Content. Nothing in this class limits the string's length.
     */
    public void realmSet$Content(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ContentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ContentIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ContentIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ContentIndex, value);
        }
    }

    /**
     * Reads Quote, the first of the Quote-prefixed columns. QuoteID, QuoteAuthorID and
     * QuoteImageUrl each have their own index and are read independently.
     */
    @SuppressWarnings("cast")
    public String realmGet$Quote() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuoteIndex);
    }

    /**
     * Writes Quote alone. Clearing it to null leaves QuoteID and the other Quote-prefixed columns
     * as they were.
     */
    public void realmSet$Quote(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuoteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.QuoteIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuoteIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.QuoteIndex, value);
        }
    }

    /**
     * Reads QuoteID as nullable text. It is spelled with a capital ID, unlike AuthorId, and JSON
     * input must use this exact key to reach it.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuoteID() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuoteIDIndex);
    }

    /**
     * Writes QuoteID. No code here checks that it matches the Id of any other row.
     */
    public void realmSet$QuoteID(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuoteIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.QuoteIDIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuoteIDIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.QuoteIDIndex, value);
        }
    }

    /**
     * Reads QuoteAuthorID text, position 16 in FIELD_NAMES order.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuoteAuthorID() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuoteAuthorIDIndex);
    }

    /**
     * Writes QuoteAuthorID. As with every string setter here, null becomes a null cell rather than
     * an error.
     */
    public void realmSet$QuoteAuthorID(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuoteAuthorIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.QuoteAuthorIDIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuoteAuthorIDIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.QuoteAuthorIDIndex, value);
        }
    }

    /**
     * Reads ImageUrl. There are three image URL columns (ImageUrl, QuoteImageUrl and
     * ContentImageUrl), each with its own index, so the getter name picks the column.
     */
    @SuppressWarnings("cast")
    public String realmGet$ImageUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ImageUrlIndex);
    }

    /**
     * Writes the ImageUrl text unchanged. Null clears it.
     */
    public void realmSet$ImageUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ImageUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ImageUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ImageUrlIndex, value);
        }
    }

    /**
     * Reads Url, a different column from both OverseasUrl and ImageUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$Url() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UrlIndex);
    }

    /**
     * Writes Url. Null is stored as a null cell in both the construction and the normal path.
     */
    public void realmSet$Url(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.UrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.UrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.UrlIndex, value);
        }
    }

    /**
     * Reads the non-null int column Site through getLong and a narrowing cast. This is not the
     * SiteName string, which has its own nullable column.
     */
    @SuppressWarnings("cast")
    public int realmGet$Site() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.SiteIndex);
    }

    /**
     * Writes Site as a long. As an int field it has no null case, and both JSON readers reject a
     * null Site before this setter is reached.
     */
    public void realmSet$Site(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.SiteIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.SiteIndex, value);
        }
    }

    /**
     * Reads PublishDateTime as text. The date is never parsed, so any ordering or comparison of
     * these values is string-based unless callers convert them.
     */
    @SuppressWarnings("cast")
    public String realmGet$PublishDateTime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PublishDateTimeIndex);
    }

    /**
     * Writes PublishDateTime verbatim, with no date format enforced.
     */
    public void realmSet$PublishDateTime(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PublishDateTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PublishDateTimeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.PublishDateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.PublishDateTimeIndex, value);
        }
    }

    /**
     * Reads CollectDateTime, another date kept as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$CollectDateTime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CollectDateTimeIndex);
    }

    /**
     * Writes CollectDateTime. The three date columns are independent, so setting one never fills
     * the others.
     */
    public void realmSet$CollectDateTime(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CollectDateTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CollectDateTimeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CollectDateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CollectDateTimeIndex, value);
        }
    }

    /**
     * Reads the AddDateTime text from its column, position 22.
     */
    @SuppressWarnings("cast")
    public String realmGet$AddDateTime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AddDateTimeIndex);
    }

    /**
     * Writes AddDateTime. Null clears it, and during construction the write may be skipped when
     * defaults are refused.
     */
    public void realmSet$AddDateTime(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AddDateTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.AddDateTimeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.AddDateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.AddDateTimeIndex, value);
        }
    }

    /**
     * Reads the int Transmits value through getLong and a narrowing cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$Transmits() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TransmitsIndex);
    }

    /**
     * Writes Transmits. There is no range check, so a negative value such as -1 is stored as it
     * is.
     */
    public void realmSet$Transmits(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.TransmitsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.TransmitsIndex, value);
        }
    }

    /**
     * Reads Comments, an int column, unlike the Comment string read by realmGet$Comment.
     */
    @SuppressWarnings("cast")
    public int realmGet$Comments() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CommentsIndex);
    }

    /**
     * Writes the Comments int. Its value is not tied to the Comment text in any way here.
     */
    public void realmSet$Comments(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CommentsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.CommentsIndex, value);
        }
    }

    /**
     * Reads TnumIncrement as an int through getLong; the column is non-nullable.
     */
    @SuppressWarnings("cast")
    public int realmGet$TnumIncrement() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TnumIncrementIndex);
    }

    /**
     * Writes TnumIncrement. Changing it does not update TotalIncrement.
     */
    public void realmSet$TnumIncrement(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.TnumIncrementIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.TnumIncrementIndex, value);
        }
    }

    /**
     * Reads CnumIncrement as an int through getLong.
     */
    @SuppressWarnings("cast")
    public int realmGet$CnumIncrement() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CnumIncrementIndex);
    }

    /**
     * Writes CnumIncrement. Like TnumIncrement, it is stored independently of TotalIncrement.
     */
    public void realmSet$CnumIncrement(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.CnumIncrementIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.CnumIncrementIndex, value);
        }
    }

    /**
     * Reads TotalIncrement as stored. It is not computed from TnumIncrement and CnumIncrement:
     * setting those to 3 and 4 leaves TotalIncrement at whatever it held.
     */
    @SuppressWarnings("cast")
    public int realmGet$TotalIncrement() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TotalIncrementIndex);
    }

    /**
     * Writes TotalIncrement directly. Any relation to the other increment fields is left to
     * callers.
     */
    public void realmSet$TotalIncrement(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.TotalIncrementIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.TotalIncrementIndex, value);
        }
    }

    /**
     * Reads QuoteImageUrl, the image URL belonging to the Quote group of columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuoteImageUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuoteImageUrlIndex);
    }

    /**
     * Writes QuoteImageUrl. Null clears it, and Quote and the other image URL columns stay
     * untouched.
     */
    public void realmSet$QuoteImageUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.QuoteImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.QuoteImageUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuoteImageUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.QuoteImageUrlIndex, value);
        }
    }

    /**
     * Reads ContentImageUrl, the image URL column paired by name with Content.
     */
    @SuppressWarnings("cast")
    public String realmGet$ContentImageUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentImageUrlIndex);
    }

    /**
     * Writes ContentImageUrl without touching Content or ImageUrl.
     */
    public void realmSet$ContentImageUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ContentImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ContentImageUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ContentImageUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ContentImageUrlIndex, value);
        }
    }

    /**
     * Reads the last column, position 30. Despite its Is prefix this field is an int, unlike
     * IsRecommend which is boolean, so a value such as 2 is stored and returned unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$IsWeibo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.IsWeiboIndex);
    }

    /**
     * Writes the last int column with the same two-phase logic as the other int setters.
     */
    public void realmSet$IsWeibo(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.IsWeiboIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.IsWeiboIndex, value);
        }
    }

    /**
     * Returns the existing schema entry when the name is already known; otherwise it creates the
     * entry and adds the 31 properties in FIELD_NAMES order. The last Property argument is true
     * for exactly the nine boolean and int fields and false for the 22 strings, matching the
     * NOT_NULLABLE and NULLABLE choices in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ArticleCommentModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ArticleCommentModel");
            realmObjectSchema.add(new Property("IsRecommend", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("HandleStatus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("SiteName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("OverseasBrowser", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("OverseasUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ShortContent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Comment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lng", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lat", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Author", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("AuthorId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("AuthorUId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Quote", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("QuoteID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("QuoteAuthorID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ImageUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Site", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("PublishDateTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("CollectDateTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("AddDateTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Transmits", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("Comments", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("TnumIncrement", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("CnumIncrement", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("TotalIncrement", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("QuoteImageUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ContentImageUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("IsWeibo", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // An existing entry is returned as found; its properties are not compared with the list
        // above.
        return realmSchema.get("ArticleCommentModel");
    }

    /**
     * Creates the class_ArticleCommentModel table with its 31 columns only when the SharedRealm
     * has no such table. An existing table is returned untouched, so checking its shape is left to
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ArticleCommentModel")) {
            Table table = sharedRealm.getTable("class_ArticleCommentModel");
            // The order here sets the positions in a freshly created table: IsRecommend at 0
            // through the last int column at 30, the same order as FIELD_NAMES and the ColumnInfo
            // fields.
            table.addColumn(RealmFieldType.BOOLEAN, "IsRecommend", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "HandleStatus", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "SiteName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "OverseasBrowser", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "OverseasUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "ShortContent", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Comment", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lng", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lat", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Author", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "AuthorId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "AuthorUId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Content", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Quote", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "QuoteID", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "QuoteAuthorID", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "ImageUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Url", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "Site", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "PublishDateTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "CollectDateTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "AddDateTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "Transmits", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "Comments", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "TnumIncrement", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "CnumIncrement", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "TotalIncrement", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "QuoteImageUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "ContentImageUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "IsWeibo", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        // No columns are added or changed on this path, even if the stored table differs from the
        // list above.
        return sharedRealm.getTable("class_ArticleCommentModel");
    }

    /**
     * Checks an existing table against the model and returns column info built from it. Any
     * mismatch throws RealmMigrationNeededException carrying the Realm file path. Order of checks:
     * the table exists, the column count fits, then for each field its presence, its type and its
     * nullability.
     */
    public static ArticleCommentModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ArticleCommentModel")) {
            // Without the table there is nothing to index, so validation stops before any column
            // is read.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ArticleCommentModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ArticleCommentModel");
        final long columnCount = table.getColumnCount();
        // Worked cases: 31 columns pass straight on; 30 throws; 33 logs at debug level when
        // allowExtraColumns is true and throws otherwise.
        if (columnCount != 31) {
            if (columnCount < 31) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 31 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // Extra columns are tolerated here. The field checks below look up only the 31
                // expected names, so extras are never examined.
                RealmLog.debug("Field count is more than expected - expected 31 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 31 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extras included, so each field below is checked by
        // name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Runs over columnCount, which can exceed 31 when extra columns were allowed.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so the nullability tests below can use actual column
        // indexes.
        final ArticleCommentModelColumnInfo columnInfo = new ArticleCommentModelColumnInfo(sharedRealm.getPath(), table);

        // IsRecommend must be present, typed BOOLEAN and non-nullable, because its accessors use a
        // primitive boolean.
        if (!columnTypes.containsKey("IsRecommend")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsRecommend' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type comes from the name map built above, while the nullability check uses the index
        // from columnInfo; both refer to the same column by name.
        if (columnTypes.get("IsRecommend") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsRecommend' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsRecommendIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsRecommend' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsRecommend' or migrate using RealmObjectSchema.setNullable().");
        }
        // HandleStatus, an int field, needs a non-nullable INTEGER column. A nullable one passes
        // the first two checks and throws at the third.
        if (!columnTypes.containsKey("HandleStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'HandleStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HandleStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'HandleStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.HandleStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'HandleStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'HandleStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // String fields reverse the nullability rule: SiteName must be a nullable STRING column,
        // and a non-nullable one throws.
        if (!columnTypes.containsKey("SiteName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SiteName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SiteName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SiteName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SiteNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SiteName' is required. Either set @Required to field 'SiteName' or migrate using RealmObjectSchema.setNullable().");
        }
        // OverseasBrowser follows the string rule: present, STRING, nullable.
        if (!columnTypes.containsKey("OverseasBrowser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OverseasBrowser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("OverseasBrowser") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'OverseasBrowser' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.OverseasBrowserIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OverseasBrowser' is required. Either set @Required to field 'OverseasBrowser' or migrate using RealmObjectSchema.setNullable().");
        }
        // OverseasUrl must be a nullable STRING column, like the other string fields.
        if (!columnTypes.containsKey("OverseasUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OverseasUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("OverseasUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'OverseasUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.OverseasUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OverseasUrl' is required. Either set @Required to field 'OverseasUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // ShortContent is checked on its own, independently of Content.
        if (!columnTypes.containsKey("ShortContent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ShortContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ShortContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ShortContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ShortContentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ShortContent' is required. Either set @Required to field 'ShortContent' or migrate using RealmObjectSchema.setNullable().");
        }
        // Comment must be a nullable STRING. Comments is checked later as an INTEGER, so the two
        // are never confused here.
        if (!columnTypes.containsKey("Comment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Comment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Comment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Comment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CommentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Comment' is required. Either set @Required to field 'Comment' or migrate using RealmObjectSchema.setNullable().");
        }
        // lng is checked as text, not as a number, in line with its String accessors.
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lng' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lng' is required. Either set @Required to field 'lng' or migrate using RealmObjectSchema.setNullable().");
        }
        // lat follows the same rule as lng: a nullable STRING column.
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lat' is required. Either set @Required to field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        // Id gets the plain string checks, the same as every other text field.
        if (!columnTypes.containsKey("Id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.IdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Id' is required. Either set @Required to field 'Id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Author must exist as a nullable STRING.
        if (!columnTypes.containsKey("Author")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Author' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Author") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Author' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AuthorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Author' is required. Either set @Required to field 'Author' or migrate using RealmObjectSchema.setNullable().");
        }
        // AuthorId is validated as text, matching its String accessors.
        if (!columnTypes.containsKey("AuthorId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'AuthorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AuthorId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'AuthorId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AuthorIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'AuthorId' is required. Either set @Required to field 'AuthorId' or migrate using RealmObjectSchema.setNullable().");
        }
        // AuthorUId is a separate column from AuthorId and is checked separately.
        if (!columnTypes.containsKey("AuthorUId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'AuthorUId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AuthorUId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'AuthorUId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AuthorUIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'AuthorUId' is required. Either set @Required to field 'AuthorUId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Content must be a nullable STRING column.
        if (!columnTypes.containsKey("Content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ContentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Content' is required. Either set @Required to field 'Content' or migrate using RealmObjectSchema.setNullable().");
        }
        // Quote and the Quote-prefixed fields that follow are each checked on their own.
        if (!columnTypes.containsKey("Quote")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Quote' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Quote") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Quote' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuoteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Quote' is required. Either set @Required to field 'Quote' or migrate using RealmObjectSchema.setNullable().");
        }
        // QuoteID is looked up by its exact capitalized name; a column named QuoteId would count
        // as missing.
        if (!columnTypes.containsKey("QuoteID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuoteID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("QuoteID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'QuoteID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuoteIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuoteID' is required. Either set @Required to field 'QuoteID' or migrate using RealmObjectSchema.setNullable().");
        }
        // QuoteAuthorID must be present as nullable text.
        if (!columnTypes.containsKey("QuoteAuthorID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuoteAuthorID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("QuoteAuthorID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'QuoteAuthorID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuoteAuthorIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuoteAuthorID' is required. Either set @Required to field 'QuoteAuthorID' or migrate using RealmObjectSchema.setNullable().");
        }
        // ImageUrl is the first of the three image URL columns checked.
        if (!columnTypes.containsKey("ImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ImageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ImageUrl' is required. Either set @Required to field 'ImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // Url must be a nullable STRING column.
        if (!columnTypes.containsKey("Url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Url' is required. Either set @Required to field 'Url' or migrate using RealmObjectSchema.setNullable().");
        }
        // Site is an int field, so its column must be a non-nullable INTEGER, unlike the nullable
        // SiteName checked earlier.
        if (!columnTypes.containsKey("Site")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Site' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Site") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'Site' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.SiteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Site' does support null values in the existing Realm file. Use corresponding boxed type for field 'Site' or migrate using RealmObjectSchema.setNullable().");
        }
        // PublishDateTime is stored as a STRING column, not a date type, and must be nullable.
        if (!columnTypes.containsKey("PublishDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'PublishDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PublishDateTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'PublishDateTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PublishDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'PublishDateTime' is required. Either set @Required to field 'PublishDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // CollectDateTime follows the same string rule as the other date fields.
        if (!columnTypes.containsKey("CollectDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CollectDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CollectDateTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CollectDateTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CollectDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CollectDateTime' is required. Either set @Required to field 'CollectDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // AddDateTime is the last of the three date-as-text columns checked.
        if (!columnTypes.containsKey("AddDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'AddDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AddDateTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'AddDateTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AddDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'AddDateTime' is required. Either set @Required to field 'AddDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Transmits must be a non-nullable INTEGER, matching its primitive int accessors.
        if (!columnTypes.containsKey("Transmits")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Transmits' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Transmits") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'Transmits' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TransmitsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Transmits' does support null values in the existing Realm file. Use corresponding boxed type for field 'Transmits' or migrate using RealmObjectSchema.setNullable().");
        }
        // Comments is checked as an INTEGER, unlike the Comment string above.
        if (!columnTypes.containsKey("Comments")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Comments' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Comments") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'Comments' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CommentsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Comments' does support null values in the existing Realm file. Use corresponding boxed type for field 'Comments' or migrate using RealmObjectSchema.setNullable().");
        }
        // TnumIncrement must be a non-nullable INTEGER.
        if (!columnTypes.containsKey("TnumIncrement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TnumIncrement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TnumIncrement") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'TnumIncrement' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TnumIncrementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TnumIncrement' does support null values in the existing Realm file. Use corresponding boxed type for field 'TnumIncrement' or migrate using RealmObjectSchema.setNullable().");
        }
        // CnumIncrement gets the same int checks as TnumIncrement.
        if (!columnTypes.containsKey("CnumIncrement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CnumIncrement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CnumIncrement") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'CnumIncrement' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.CnumIncrementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CnumIncrement' does support null values in the existing Realm file. Use corresponding boxed type for field 'CnumIncrement' or migrate using RealmObjectSchema.setNullable().");
        }
        // TotalIncrement must be a non-nullable INTEGER; its value is not compared with the other
        // increments.
        if (!columnTypes.containsKey("TotalIncrement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TotalIncrement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TotalIncrement") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'TotalIncrement' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TotalIncrementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TotalIncrement' does support null values in the existing Realm file. Use corresponding boxed type for field 'TotalIncrement' or migrate using RealmObjectSchema.setNullable().");
        }
        // QuoteImageUrl must be nullable text.
        if (!columnTypes.containsKey("QuoteImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuoteImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("QuoteImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'QuoteImageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.QuoteImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuoteImageUrl' is required. Either set @Required to field 'QuoteImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // ContentImageUrl is the last string column checked.
        if (!columnTypes.containsKey("ContentImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ContentImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ContentImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ContentImageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ContentImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ContentImageUrl' is required. Either set @Required to field 'ContentImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // The final check, for the last int column. Passing it completes all 31 fields.
        if (!columnTypes.containsKey("IsWeibo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsWeibo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsWeibo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'IsWeibo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsWeiboIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsWeibo' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsWeibo' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 31 fields pass. The caller gets the same column info that the
        // nullability checks used.
        return columnInfo;
    }

    /**
     * Returns the shared list itself, not a copy, so every caller sees the same unmodifiable
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object, then applies each key present in json through its setter. Keys
     * that are absent leave the new object's columns as created, and keys that match no field are
     * ignored.
     */
    @SuppressWarnings("cast")
    public static ArticleCommentModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object exists before any key is read, so an exception further down comes after it
        // was created, with only the earlier keys applied.
        final ArticleCommentModel obj = realm.createObjectInternal(ArticleCommentModel.class, true, Collections.<String>emptyList());
        // has() checks that the key exists; isNull() separates an explicit JSON null from a value.
        // For IsRecommend an explicit null throws IllegalArgumentException, while an absent key is
        // skipped.
        if (json.has("IsRecommend")) {
            if (json.isNull("IsRecommend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsRecommend' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$IsRecommend((boolean) json.getBoolean("IsRecommend"));
            }
        }
        // getInt also accepts a numeric string, e.g. "HandleStatus": "3" gives 3. A value that
        // cannot be converted throws JSONException.
        if (json.has("HandleStatus")) {
            if (json.isNull("HandleStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'HandleStatus' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$HandleStatus((int) json.getInt("HandleStatus"));
            }
        }
        // String keys accept an explicit null, which clears the column. getString turns a
        // non-string value into text, e.g. a JSON number 12 becomes "12".
        if (json.has("SiteName")) {
            if (json.isNull("SiteName")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$SiteName(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$SiteName((String) json.getString("SiteName"));
            }
        }
        // OverseasBrowser follows the same null-or-text rule as SiteName.
        if (json.has("OverseasBrowser")) {
            if (json.isNull("OverseasBrowser")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasBrowser(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasBrowser((String) json.getString("OverseasBrowser"));
            }
        }
        // OverseasUrl text is stored exactly as getString returns it.
        if (json.has("OverseasUrl")) {
            if (json.isNull("OverseasUrl")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasUrl(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasUrl((String) json.getString("OverseasUrl"));
            }
        }
        // ShortContent and Content are read from separate keys; one never fills the other.
        if (json.has("ShortContent")) {
            if (json.isNull("ShortContent")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ShortContent(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ShortContent((String) json.getString("ShortContent"));
            }
        }
        // The key Comment fills the text column. The int Comments column has its own key further
        // down.
        if (json.has("Comment")) {
            if (json.isNull("Comment")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Comment(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Comment((String) json.getString("Comment"));
            }
        }
        // lng is read with getString, so a JSON number such as 116.39 is stored as its text form.
        if (json.has("lng")) {
            if (json.isNull("lng")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lng(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lng((String) json.getString("lng"));
            }
        }
        // lat is read independently of lng; json may carry one without the other.
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lat(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lat((String) json.getString("lat"));
            }
        }
        // Id is treated like any other string key; a null clears it.
        if (json.has("Id")) {
            if (json.isNull("Id")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Id(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Id((String) json.getString("Id"));
            }
        }
        // Author, AuthorId and AuthorUId each come from their own exact key.
        if (json.has("Author")) {
            if (json.isNull("Author")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Author(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Author((String) json.getString("Author"));
            }
        }
        // AuthorId is stored as text even when the JSON value is a number.
        if (json.has("AuthorId")) {
            if (json.isNull("AuthorId")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorId(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorId((String) json.getString("AuthorId"));
            }
        }
        // AuthorUId needs its exact capitalization in the JSON key to be picked up.
        if (json.has("AuthorUId")) {
            if (json.isNull("AuthorUId")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorUId(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorUId((String) json.getString("AuthorUId"));
            }
        }
        // Content null clears the column; any other value becomes its text.
        if (json.has("Content")) {
            if (json.isNull("Content")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Content(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Content((String) json.getString("Content"));
            }
        }
        // Quote-prefixed keys are applied one by one; a missing key leaves that column as created.
        if (json.has("Quote")) {
            if (json.isNull("Quote")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Quote(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Quote((String) json.getString("Quote"));
            }
        }
        // The key must be spelled QuoteID; a QuoteId key would be ignored.
        if (json.has("QuoteID")) {
            if (json.isNull("QuoteID")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteID(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteID((String) json.getString("QuoteID"));
            }
        }
        // QuoteAuthorID follows the same null-or-text rule as the other strings.
        if (json.has("QuoteAuthorID")) {
            if (json.isNull("QuoteAuthorID")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteAuthorID(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteAuthorID((String) json.getString("QuoteAuthorID"));
            }
        }
        // ImageUrl is one of three image URL keys, each mapped to its own column.
        if (json.has("ImageUrl")) {
            if (json.isNull("ImageUrl")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ImageUrl(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ImageUrl((String) json.getString("ImageUrl"));
            }
        }
        // Url is a separate key from OverseasUrl and ImageUrl.
        if (json.has("Url")) {
            if (json.isNull("Url")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Url(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Url((String) json.getString("Url"));
            }
        }
        // Site is an int, so a null throws here as it does for every int key, and the message
        // names the field.
        if (json.has("Site")) {
            if (json.isNull("Site")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Site' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Site((int) json.getInt("Site"));
            }
        }
        // Date keys are read as text with no parsing or format check.
        if (json.has("PublishDateTime")) {
            if (json.isNull("PublishDateTime")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$PublishDateTime(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$PublishDateTime((String) json.getString("PublishDateTime"));
            }
        }
        // CollectDateTime is applied only when its key is present.
        if (json.has("CollectDateTime")) {
            if (json.isNull("CollectDateTime")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$CollectDateTime(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$CollectDateTime((String) json.getString("CollectDateTime"));
            }
        }
        // AddDateTime null clears the column.
        if (json.has("AddDateTime")) {
            if (json.isNull("AddDateTime")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AddDateTime(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AddDateTime((String) json.getString("AddDateTime"));
            }
        }
        // Transmits uses getInt, so "5" and 5 both store 5.
        if (json.has("Transmits")) {
            if (json.isNull("Transmits")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Transmits' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Transmits((int) json.getInt("Transmits"));
            }
        }
        // Comments, the int count, rejects null like the other int keys.
        if (json.has("Comments")) {
            if (json.isNull("Comments")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Comments' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Comments((int) json.getInt("Comments"));
            }
        }
        // TnumIncrement null throws; an absent key leaves the created value.
        if (json.has("TnumIncrement")) {
            if (json.isNull("TnumIncrement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TnumIncrement' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$TnumIncrement((int) json.getInt("TnumIncrement"));
            }
        }
        // CnumIncrement is applied independently of TotalIncrement.
        if (json.has("CnumIncrement")) {
            if (json.isNull("CnumIncrement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CnumIncrement' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$CnumIncrement((int) json.getInt("CnumIncrement"));
            }
        }
        // TotalIncrement is read as given and not derived from the two increments above.
        if (json.has("TotalIncrement")) {
            if (json.isNull("TotalIncrement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TotalIncrement' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$TotalIncrement((int) json.getInt("TotalIncrement"));
            }
        }
        // QuoteImageUrl accepts null or text like the other string keys.
        if (json.has("QuoteImageUrl")) {
            if (json.isNull("QuoteImageUrl")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteImageUrl(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteImageUrl((String) json.getString("QuoteImageUrl"));
            }
        }
        // ContentImageUrl is the last string key handled.
        if (json.has("ContentImageUrl")) {
            if (json.isNull("ContentImageUrl")) {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ContentImageUrl(null);
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ContentImageUrl((String) json.getString("ContentImageUrl"));
            }
        }
        // Last key handled. Its null check throws like the other int fields.
        if (json.has("IsWeibo")) {
            if (json.isNull("IsWeibo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsWeibo' to null.");
            } else {
                ((ArticleCommentModelRealmProxyInterface) obj).realmSet$IsWeibo((int) json.getInt("IsWeibo"));
            }
        }
        // Returns the managed object created at the start, now holding every key applied above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain ArticleCommentModel, then copies it
     * into the Realm with copyToRealm, so nothing is stored until the whole object has been read.
     * The reader must be positioned at the start of an object and is left just past its end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ArticleCommentModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, filled through the accessor interface. The casts below rely on
        // ArticleCommentModel implementing ArticleCommentModelRealmProxyInterface.
        final ArticleCommentModel obj = new ArticleCommentModel();
        reader.beginObject();
        // Keys may arrive in any order. When a key repeats, the later value wins, since each
        // occurrence calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("IsRecommend")) {
                // Peeks before reading. A null for a boolean or int field is consumed with
                // skipValue and then rejected with IllegalArgumentException, so that object is
                // never copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsRecommend' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$IsRecommend((boolean) reader.nextBoolean());
                }
            } else if (name.equals("HandleStatus")) {
                // nextInt also parses a quoted number, so "HandleStatus":"4" yields 4.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'HandleStatus' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$HandleStatus((int) reader.nextInt());
                }
            } else if (name.equals("SiteName")) {
                // String fields accept null: skipValue consumes the null token, then the setter
                // stores null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$SiteName(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$SiteName((String) reader.nextString());
                }
            } else if (name.equals("OverseasBrowser")) {
                // nextString also returns numbers as text, so OverseasBrowser always receives a
                // String.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasBrowser(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasBrowser((String) reader.nextString());
                }
            } else if (name.equals("OverseasUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasUrl(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$OverseasUrl((String) reader.nextString());
                }
            } else if (name.equals("ShortContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ShortContent(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ShortContent((String) reader.nextString());
                }
            } else if (name.equals("Comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Comment(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Comment((String) reader.nextString());
                }
            } else if (name.equals("lng")) {
                // lng read via nextString keeps a numeric value as its text, e.g. 116.39 becomes
                // "116.39".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lng(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lng((String) reader.nextString());
                }
            } else if (name.equals("lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lat(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$lat((String) reader.nextString());
                }
            } else if (name.equals("Id")) {
                // Id is read like any other string name in the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Id(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Id((String) reader.nextString());
                }
            } else if (name.equals("Author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Author(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Author((String) reader.nextString());
                }
            } else if (name.equals("AuthorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorId(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorId((String) reader.nextString());
                }
            } else if (name.equals("AuthorUId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorUId(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AuthorUId((String) reader.nextString());
                }
            } else if (name.equals("Content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Content(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Content((String) reader.nextString());
                }
            } else if (name.equals("Quote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Quote(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Quote((String) reader.nextString());
                }
            } else if (name.equals("QuoteID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteID(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteID((String) reader.nextString());
                }
            } else if (name.equals("QuoteAuthorID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteAuthorID(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteAuthorID((String) reader.nextString());
                }
            } else if (name.equals("ImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ImageUrl(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ImageUrl((String) reader.nextString());
                }
            } else if (name.equals("Url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Url(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Url((String) reader.nextString());
                }
            } else if (name.equals("Site")) {
                // A null Site is consumed and then rejected, like the other int fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Site' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Site((int) reader.nextInt());
                }
            } else if (name.equals("PublishDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$PublishDateTime(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$PublishDateTime((String) reader.nextString());
                }
            } else if (name.equals("CollectDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$CollectDateTime(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$CollectDateTime((String) reader.nextString());
                }
            } else if (name.equals("AddDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AddDateTime(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$AddDateTime((String) reader.nextString());
                }
            } else if (name.equals("Transmits")) {
                // Transmits uses nextInt, so a non-integer token makes the reader throw rather
                // than store anything.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Transmits' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Transmits((int) reader.nextInt());
                }
            } else if (name.equals("Comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Comments' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$Comments((int) reader.nextInt());
                }
            } else if (name.equals("TnumIncrement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TnumIncrement' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$TnumIncrement((int) reader.nextInt());
                }
            } else if (name.equals("CnumIncrement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'CnumIncrement' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$CnumIncrement((int) reader.nextInt());
                }
            } else if (name.equals("TotalIncrement")) {
                // TotalIncrement is taken as it appears in the stream and not computed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TotalIncrement' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$TotalIncrement((int) reader.nextInt());
                }
            } else if (name.equals("QuoteImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteImageUrl(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$QuoteImageUrl((String) reader.nextString());
                }
            } else if (name.equals("ContentImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ContentImageUrl(null);
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$ContentImageUrl((String) reader.nextString());
                }
            } else if (name.equals("IsWeibo")) {
                // Final known name; after it, only unknown names fall to the branch below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsWeibo' to null.");
                } else {
                    ((ArticleCommentModelRealmProxyInterface) obj).realmSet$IsWeibo((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value skipped, nested objects included, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        // copyToRealm creates the managed row. The returned object is that managed instance, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object. It returns the same instance when object already
     * belongs to a Realm at this path, and a cached copy when the current operation copied it
     * before. Otherwise it makes a fresh copy.
     */
    public static ArticleCommentModel copyOrUpdate(Realm realm, ArticleCommentModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies bound to a Realm qualify for the shortcuts. A plain object, or a proxy
        // without a Realm, goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path comparison, so an object from another thread
            // is rejected even when it comes from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file: the object is already managed here and nothing is copied. A different
            // path on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so each source maps to one copy for the whole
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleCommentModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and fills every field from newObject through its getters, returning the
     * new managed object. The source is read only through accessors, so it can be a plain object
     * or a proxy from another Realm.
     */
    public static ArticleCommentModel copy(Realm realm, ArticleCommentModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ArticleCommentModel) cachedRealmObject;
        } else {
            ArticleCommentModel realmObject = realm.createObjectInternal(ArticleCommentModel.class, false, Collections.<String>emptyList());
            // The entry is registered before the fields are copied, so the source already maps to
            // this copy while it is being filled.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ArticleCommentModelRealmProxyInterface realmObjectSource = (ArticleCommentModelRealmProxyInterface) newObject;
            ArticleCommentModelRealmProxyInterface realmObjectCopy = (ArticleCommentModelRealmProxyInterface) realmObject;

            // Fields are copied in FIELD_NAMES order. Each setter on the managed copy writes
            // straight to the new row.
            realmObjectCopy.realmSet$IsRecommend(realmObjectSource.realmGet$IsRecommend());
            realmObjectCopy.realmSet$HandleStatus(realmObjectSource.realmGet$HandleStatus());
            realmObjectCopy.realmSet$SiteName(realmObjectSource.realmGet$SiteName());
            realmObjectCopy.realmSet$OverseasBrowser(realmObjectSource.realmGet$OverseasBrowser());
            realmObjectCopy.realmSet$OverseasUrl(realmObjectSource.realmGet$OverseasUrl());
            realmObjectCopy.realmSet$ShortContent(realmObjectSource.realmGet$ShortContent());
            realmObjectCopy.realmSet$Comment(realmObjectSource.realmGet$Comment());
            realmObjectCopy.realmSet$lng(realmObjectSource.realmGet$lng());
            realmObjectCopy.realmSet$lat(realmObjectSource.realmGet$lat());
            realmObjectCopy.realmSet$Id(realmObjectSource.realmGet$Id());
            realmObjectCopy.realmSet$Author(realmObjectSource.realmGet$Author());
            realmObjectCopy.realmSet$AuthorId(realmObjectSource.realmGet$AuthorId());
            realmObjectCopy.realmSet$AuthorUId(realmObjectSource.realmGet$AuthorUId());
            realmObjectCopy.realmSet$Content(realmObjectSource.realmGet$Content());
            realmObjectCopy.realmSet$Quote(realmObjectSource.realmGet$Quote());
            realmObjectCopy.realmSet$QuoteID(realmObjectSource.realmGet$QuoteID());
            realmObjectCopy.realmSet$QuoteAuthorID(realmObjectSource.realmGet$QuoteAuthorID());
            realmObjectCopy.realmSet$ImageUrl(realmObjectSource.realmGet$ImageUrl());
            realmObjectCopy.realmSet$Url(realmObjectSource.realmGet$Url());
            realmObjectCopy.realmSet$Site(realmObjectSource.realmGet$Site());
            realmObjectCopy.realmSet$PublishDateTime(realmObjectSource.realmGet$PublishDateTime());
            realmObjectCopy.realmSet$CollectDateTime(realmObjectSource.realmGet$CollectDateTime());
            realmObjectCopy.realmSet$AddDateTime(realmObjectSource.realmGet$AddDateTime());
            realmObjectCopy.realmSet$Transmits(realmObjectSource.realmGet$Transmits());
            realmObjectCopy.realmSet$Comments(realmObjectSource.realmGet$Comments());
            realmObjectCopy.realmSet$TnumIncrement(realmObjectSource.realmGet$TnumIncrement());
            realmObjectCopy.realmSet$CnumIncrement(realmObjectSource.realmGet$CnumIncrement());
            realmObjectCopy.realmSet$TotalIncrement(realmObjectSource.realmGet$TotalIncrement());
            realmObjectCopy.realmSet$QuoteImageUrl(realmObjectSource.realmGet$QuoteImageUrl());
            realmObjectCopy.realmSet$ContentImageUrl(realmObjectSource.realmGet$ContentImageUrl());
            realmObjectCopy.realmSet$IsWeibo(realmObjectSource.realmGet$IsWeibo());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through the native table pointer, without creating a proxy, and
     * returns the row index. An object already managed by a Realm at this path is not written
     * again: its existing index is returned and the cache is left unchanged.
     */
    public static long insert(Realm realm, ArticleCommentModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returns the existing row's index, so the caller gets the same kind of value as when
            // a row is added.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleCommentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ArticleCommentModelColumnInfo columnInfo = (ArticleCommentModelColumnInfo) realm.schema.getColumnInfo(ArticleCommentModel.class);
        // Adds exactly one empty row; the index returned is used for every write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Maps the source object to its new row index before any column is written.
        cache.put(object, rowIndex);
        // Primitive fields are written every time, since their getters cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsRecommendIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsRecommend(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.HandleStatusIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$HandleStatus(), false);
        String realmGet$SiteName = ((ArticleCommentModelRealmProxyInterface) object).realmGet$SiteName();
        // Strings are written only when non-null. A null source value leaves that cell as the
        // empty row started.
        if (realmGet$SiteName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteNameIndex, rowIndex, realmGet$SiteName, false);
        }
        String realmGet$OverseasBrowser = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasBrowser();
        if (realmGet$OverseasBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OverseasBrowserIndex, rowIndex, realmGet$OverseasBrowser, false);
        }
        String realmGet$OverseasUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasUrl();
        if (realmGet$OverseasUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OverseasUrlIndex, rowIndex, realmGet$OverseasUrl, false);
        }
        String realmGet$ShortContent = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ShortContent();
        if (realmGet$ShortContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ShortContentIndex, rowIndex, realmGet$ShortContent, false);
        }
        String realmGet$Comment = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comment();
        if (realmGet$Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommentIndex, rowIndex, realmGet$Comment, false);
        }
        String realmGet$lng = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
        }
        String realmGet$lat = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        }
        String realmGet$Id = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Id();
        if (realmGet$Id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IdIndex, rowIndex, realmGet$Id, false);
        }
        String realmGet$Author = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Author();
        if (realmGet$Author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AuthorIndex, rowIndex, realmGet$Author, false);
        }
        String realmGet$AuthorId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorId();
        if (realmGet$AuthorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AuthorIdIndex, rowIndex, realmGet$AuthorId, false);
        }
        String realmGet$AuthorUId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorUId();
        if (realmGet$AuthorUId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AuthorUIdIndex, rowIndex, realmGet$AuthorUId, false);
        }
        String realmGet$Content = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
        }
        String realmGet$Quote = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Quote();
        if (realmGet$Quote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteIndex, rowIndex, realmGet$Quote, false);
        }
        String realmGet$QuoteID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteID();
        if (realmGet$QuoteID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteIDIndex, rowIndex, realmGet$QuoteID, false);
        }
        String realmGet$QuoteAuthorID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteAuthorID();
        if (realmGet$QuoteAuthorID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteAuthorIDIndex, rowIndex, realmGet$QuoteAuthorID, false);
        }
        String realmGet$ImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ImageUrl();
        if (realmGet$ImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
        }
        String realmGet$Url = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Url();
        if (realmGet$Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UrlIndex, rowIndex, realmGet$Url, false);
        }
        // Site is an int, so it is written without a null test, between the string fields.
        Table.nativeSetLong(tableNativePtr, columnInfo.SiteIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Site(), false);
        String realmGet$PublishDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$PublishDateTime();
        if (realmGet$PublishDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PublishDateTimeIndex, rowIndex, realmGet$PublishDateTime, false);
        }
        String realmGet$CollectDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$CollectDateTime();
        if (realmGet$CollectDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CollectDateTimeIndex, rowIndex, realmGet$CollectDateTime, false);
        }
        String realmGet$AddDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AddDateTime();
        if (realmGet$AddDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AddDateTimeIndex, rowIndex, realmGet$AddDateTime, false);
        }
        // The int fields (Transmits through TotalIncrement) are written back to back, each
        // unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.TransmitsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Transmits(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CommentsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comments(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TnumIncrement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$CnumIncrement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TotalIncrement(), false);
        String realmGet$QuoteImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteImageUrl();
        if (realmGet$QuoteImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteImageUrlIndex, rowIndex, realmGet$QuoteImageUrl, false);
        }
        String realmGet$ContentImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ContentImageUrl();
        if (realmGet$ContentImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentImageUrlIndex, rowIndex, realmGet$ContentImageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IsWeiboIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsWeibo(), false);
        // The index of the row added above, also stored in cache for this object.
        return rowIndex;
    }

    /**
     * Applies the single-object insert to every object the iterator yields. The table pointer and
     * column info are fetched once, before the loop. Objects already in cache are skipped, so a
     * duplicate adds one row only: for plain objects a, b and then a again, two rows are added.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArticleCommentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ArticleCommentModelColumnInfo columnInfo = (ArticleCommentModelColumnInfo) realm.schema.getColumnInfo(ArticleCommentModel.class);
        ArticleCommentModel object = null;
        while (objects.hasNext()) {
            object = (ArticleCommentModel) objects.next();
            // This check also covers objects placed in cache by an earlier call that shares the
            // same map.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm is recorded with its own row index and adds no
                // row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets exactly one fresh row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsRecommendIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsRecommend(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.HandleStatusIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$HandleStatus(), false);
                String realmGet$SiteName = ((ArticleCommentModelRealmProxyInterface) object).realmGet$SiteName();
                if (realmGet$SiteName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteNameIndex, rowIndex, realmGet$SiteName, false);
                }
                String realmGet$OverseasBrowser = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasBrowser();
                if (realmGet$OverseasBrowser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OverseasBrowserIndex, rowIndex, realmGet$OverseasBrowser, false);
                }
                String realmGet$OverseasUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasUrl();
                if (realmGet$OverseasUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OverseasUrlIndex, rowIndex, realmGet$OverseasUrl, false);
                }
                String realmGet$ShortContent = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ShortContent();
                if (realmGet$ShortContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ShortContentIndex, rowIndex, realmGet$ShortContent, false);
                }
                String realmGet$Comment = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comment();
                if (realmGet$Comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommentIndex, rowIndex, realmGet$Comment, false);
                }
                String realmGet$lng = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lng();
                if (realmGet$lng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
                }
                String realmGet$lat = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lat();
                if (realmGet$lat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
                }
                String realmGet$Id = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Id();
                if (realmGet$Id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IdIndex, rowIndex, realmGet$Id, false);
                }
                String realmGet$Author = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Author();
                if (realmGet$Author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AuthorIndex, rowIndex, realmGet$Author, false);
                }
                String realmGet$AuthorId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorId();
                if (realmGet$AuthorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AuthorIdIndex, rowIndex, realmGet$AuthorId, false);
                }
                String realmGet$AuthorUId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorUId();
                if (realmGet$AuthorUId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AuthorUIdIndex, rowIndex, realmGet$AuthorUId, false);
                }
                String realmGet$Content = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Content();
                if (realmGet$Content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
                }
                String realmGet$Quote = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Quote();
                if (realmGet$Quote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteIndex, rowIndex, realmGet$Quote, false);
                }
                String realmGet$QuoteID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteID();
                if (realmGet$QuoteID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteIDIndex, rowIndex, realmGet$QuoteID, false);
                }
                String realmGet$QuoteAuthorID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteAuthorID();
                if (realmGet$QuoteAuthorID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteAuthorIDIndex, rowIndex, realmGet$QuoteAuthorID, false);
                }
                String realmGet$ImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ImageUrl();
                if (realmGet$ImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
                }
                String realmGet$Url = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Url();
                if (realmGet$Url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UrlIndex, rowIndex, realmGet$Url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.SiteIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Site(), false);
                String realmGet$PublishDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$PublishDateTime();
                if (realmGet$PublishDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PublishDateTimeIndex, rowIndex, realmGet$PublishDateTime, false);
                }
                String realmGet$CollectDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$CollectDateTime();
                if (realmGet$CollectDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CollectDateTimeIndex, rowIndex, realmGet$CollectDateTime, false);
                }
                String realmGet$AddDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AddDateTime();
                if (realmGet$AddDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AddDateTimeIndex, rowIndex, realmGet$AddDateTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.TransmitsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Transmits(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CommentsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comments(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TnumIncrement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$CnumIncrement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TotalIncrement(), false);
                String realmGet$QuoteImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteImageUrl();
                if (realmGet$QuoteImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteImageUrlIndex, rowIndex, realmGet$QuoteImageUrl, false);
                }
                String realmGet$ContentImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ContentImageUrl();
                if (realmGet$ContentImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentImageUrlIndex, rowIndex, realmGet$ContentImageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.IsWeiboIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsWeibo(), false);
            }
        }
    }

    /**
     * Same flow as insert, with one difference: a null string is written as an explicit null with
     * nativeSetNull instead of being skipped, so all 31 cells of the new row are assigned. Like
     * insert, it adds a new row on every call; no code here looks up an existing row.
     */
    public static long insertOrUpdate(Realm realm, ArticleCommentModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed at this path keeps its row, and that index is returned.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleCommentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ArticleCommentModelColumnInfo columnInfo = (ArticleCommentModelColumnInfo) realm.schema.getColumnInfo(ArticleCommentModel.class);
        // A row is always added for an object not managed here.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsRecommendIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsRecommend(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.HandleStatusIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$HandleStatus(), false);
        String realmGet$SiteName = ((ArticleCommentModelRealmProxyInterface) object).realmGet$SiteName();
        if (realmGet$SiteName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SiteNameIndex, rowIndex, realmGet$SiteName, false);
        } else {
            // The explicit null makes the cell's value independent of how the empty row started.
            Table.nativeSetNull(tableNativePtr, columnInfo.SiteNameIndex, rowIndex, false);
        }
        String realmGet$OverseasBrowser = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasBrowser();
        if (realmGet$OverseasBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OverseasBrowserIndex, rowIndex, realmGet$OverseasBrowser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OverseasBrowserIndex, rowIndex, false);
        }
        String realmGet$OverseasUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasUrl();
        if (realmGet$OverseasUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OverseasUrlIndex, rowIndex, realmGet$OverseasUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OverseasUrlIndex, rowIndex, false);
        }
        String realmGet$ShortContent = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ShortContent();
        if (realmGet$ShortContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ShortContentIndex, rowIndex, realmGet$ShortContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ShortContentIndex, rowIndex, false);
        }
        String realmGet$Comment = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comment();
        if (realmGet$Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommentIndex, rowIndex, realmGet$Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CommentIndex, rowIndex, false);
        }
        String realmGet$lng = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
        }
        String realmGet$lat = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
        }
        String realmGet$Id = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Id();
        if (realmGet$Id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IdIndex, rowIndex, realmGet$Id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IdIndex, rowIndex, false);
        }
        String realmGet$Author = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Author();
        if (realmGet$Author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AuthorIndex, rowIndex, realmGet$Author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AuthorIndex, rowIndex, false);
        }
        String realmGet$AuthorId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorId();
        if (realmGet$AuthorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AuthorIdIndex, rowIndex, realmGet$AuthorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AuthorIdIndex, rowIndex, false);
        }
        String realmGet$AuthorUId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorUId();
        if (realmGet$AuthorUId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AuthorUIdIndex, rowIndex, realmGet$AuthorUId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AuthorUIdIndex, rowIndex, false);
        }
        String realmGet$Content = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIndex, rowIndex, false);
        }
        String realmGet$Quote = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Quote();
        if (realmGet$Quote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteIndex, rowIndex, realmGet$Quote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuoteIndex, rowIndex, false);
        }
        String realmGet$QuoteID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteID();
        if (realmGet$QuoteID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteIDIndex, rowIndex, realmGet$QuoteID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuoteIDIndex, rowIndex, false);
        }
        String realmGet$QuoteAuthorID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteAuthorID();
        if (realmGet$QuoteAuthorID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteAuthorIDIndex, rowIndex, realmGet$QuoteAuthorID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuoteAuthorIDIndex, rowIndex, false);
        }
        String realmGet$ImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ImageUrl();
        if (realmGet$ImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, false);
        }
        String realmGet$Url = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Url();
        if (realmGet$Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UrlIndex, rowIndex, realmGet$Url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UrlIndex, rowIndex, false);
        }
        // Site, an int, is written without a null branch, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.SiteIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Site(), false);
        String realmGet$PublishDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$PublishDateTime();
        if (realmGet$PublishDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PublishDateTimeIndex, rowIndex, realmGet$PublishDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PublishDateTimeIndex, rowIndex, false);
        }
        String realmGet$CollectDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$CollectDateTime();
        if (realmGet$CollectDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CollectDateTimeIndex, rowIndex, realmGet$CollectDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CollectDateTimeIndex, rowIndex, false);
        }
        String realmGet$AddDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AddDateTime();
        if (realmGet$AddDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AddDateTimeIndex, rowIndex, realmGet$AddDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AddDateTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.TransmitsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Transmits(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CommentsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comments(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TnumIncrement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.CnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$CnumIncrement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TotalIncrement(), false);
        String realmGet$QuoteImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteImageUrl();
        if (realmGet$QuoteImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuoteImageUrlIndex, rowIndex, realmGet$QuoteImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuoteImageUrlIndex, rowIndex, false);
        }
        String realmGet$ContentImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ContentImageUrl();
        if (realmGet$ContentImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentImageUrlIndex, rowIndex, realmGet$ContentImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentImageUrlIndex, rowIndex, false);
        }
        // The last column, an int, is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.IsWeiboIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsWeibo(), false);
        return rowIndex;
    }

    /**
     * Iterates like the bulk insert, writing each new row with the explicit-null rule of the
     * single insertOrUpdate. Duplicates in the iterator and managed objects from this Realm add no
     * rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArticleCommentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ArticleCommentModelColumnInfo columnInfo = (ArticleCommentModelColumnInfo) realm.schema.getColumnInfo(ArticleCommentModel.class);
        ArticleCommentModel object = null;
        while (objects.hasNext()) {
            object = (ArticleCommentModel) objects.next();
            // An object seen earlier in this iteration, or present in a cache passed in by the
            // caller, is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One new row per object not yet cached and not managed here.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsRecommendIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsRecommend(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.HandleStatusIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$HandleStatus(), false);
                String realmGet$SiteName = ((ArticleCommentModelRealmProxyInterface) object).realmGet$SiteName();
                if (realmGet$SiteName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SiteNameIndex, rowIndex, realmGet$SiteName, false);
                } else {
                    // Null strings are cleared explicitly here as well, unlike the bulk insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.SiteNameIndex, rowIndex, false);
                }
                String realmGet$OverseasBrowser = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasBrowser();
                if (realmGet$OverseasBrowser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OverseasBrowserIndex, rowIndex, realmGet$OverseasBrowser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OverseasBrowserIndex, rowIndex, false);
                }
                String realmGet$OverseasUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$OverseasUrl();
                if (realmGet$OverseasUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OverseasUrlIndex, rowIndex, realmGet$OverseasUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OverseasUrlIndex, rowIndex, false);
                }
                String realmGet$ShortContent = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ShortContent();
                if (realmGet$ShortContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ShortContentIndex, rowIndex, realmGet$ShortContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ShortContentIndex, rowIndex, false);
                }
                String realmGet$Comment = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comment();
                if (realmGet$Comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommentIndex, rowIndex, realmGet$Comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CommentIndex, rowIndex, false);
                }
                String realmGet$lng = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lng();
                if (realmGet$lng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
                }
                String realmGet$lat = ((ArticleCommentModelRealmProxyInterface) object).realmGet$lat();
                if (realmGet$lat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
                }
                String realmGet$Id = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Id();
                if (realmGet$Id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IdIndex, rowIndex, realmGet$Id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IdIndex, rowIndex, false);
                }
                String realmGet$Author = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Author();
                if (realmGet$Author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AuthorIndex, rowIndex, realmGet$Author, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AuthorIndex, rowIndex, false);
                }
                String realmGet$AuthorId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorId();
                if (realmGet$AuthorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AuthorIdIndex, rowIndex, realmGet$AuthorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AuthorIdIndex, rowIndex, false);
                }
                String realmGet$AuthorUId = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AuthorUId();
                if (realmGet$AuthorUId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AuthorUIdIndex, rowIndex, realmGet$AuthorUId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AuthorUIdIndex, rowIndex, false);
                }
                String realmGet$Content = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Content();
                if (realmGet$Content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentIndex, rowIndex, false);
                }
                String realmGet$Quote = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Quote();
                if (realmGet$Quote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteIndex, rowIndex, realmGet$Quote, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuoteIndex, rowIndex, false);
                }
                String realmGet$QuoteID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteID();
                if (realmGet$QuoteID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteIDIndex, rowIndex, realmGet$QuoteID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuoteIDIndex, rowIndex, false);
                }
                String realmGet$QuoteAuthorID = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteAuthorID();
                if (realmGet$QuoteAuthorID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteAuthorIDIndex, rowIndex, realmGet$QuoteAuthorID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuoteAuthorIDIndex, rowIndex, false);
                }
                String realmGet$ImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ImageUrl();
                if (realmGet$ImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, false);
                }
                String realmGet$Url = ((ArticleCommentModelRealmProxyInterface) object).realmGet$Url();
                if (realmGet$Url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UrlIndex, rowIndex, realmGet$Url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.SiteIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Site(), false);
                String realmGet$PublishDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$PublishDateTime();
                if (realmGet$PublishDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PublishDateTimeIndex, rowIndex, realmGet$PublishDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PublishDateTimeIndex, rowIndex, false);
                }
                String realmGet$CollectDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$CollectDateTime();
                if (realmGet$CollectDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CollectDateTimeIndex, rowIndex, realmGet$CollectDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CollectDateTimeIndex, rowIndex, false);
                }
                String realmGet$AddDateTime = ((ArticleCommentModelRealmProxyInterface) object).realmGet$AddDateTime();
                if (realmGet$AddDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AddDateTimeIndex, rowIndex, realmGet$AddDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AddDateTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.TransmitsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Transmits(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CommentsIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$Comments(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TnumIncrement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.CnumIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$CnumIncrement(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalIncrementIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$TotalIncrement(), false);
                String realmGet$QuoteImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$QuoteImageUrl();
                if (realmGet$QuoteImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.QuoteImageUrlIndex, rowIndex, realmGet$QuoteImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.QuoteImageUrlIndex, rowIndex, false);
                }
                String realmGet$ContentImageUrl = ((ArticleCommentModelRealmProxyInterface) object).realmGet$ContentImageUrl();
                if (realmGet$ContentImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentImageUrlIndex, rowIndex, realmGet$ContentImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentImageUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.IsWeiboIndex, rowIndex, ((ArticleCommentModelRealmProxyInterface) object).realmGet$IsWeibo(), false);
            }
        }
    }

    /**
     * Makes a plain ArticleCommentModel holding the values of realmObject, reusing earlier copies
     * through cache. currentDepth and maxDepth bound the recursion: with maxDepth 0, a call at
     * depth 0 copies and a call at depth 1 returns null. A null realmObject also yields null.
     */
    public static ArticleCommentModel createDetachedCopy(ArticleCommentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ArticleCommentModel unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 2 and reached again at depth 3 is returned as
                // is. Reached at depth 1, the same instance is refilled below and minDepth drops
                // to 1.
                return (ArticleCommentModel)cachedObject.object;
            }
            unmanagedObject = (ArticleCommentModel)cachedObject.object;
            // The lower depth is recorded, so a later visit at depth 1 or deeper reuses this copy.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ArticleCommentModel();
            // Cached before the fields are copied, with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ArticleCommentModelRealmProxyInterface unmanagedCopy = (ArticleCommentModelRealmProxyInterface) unmanagedObject;
        ArticleCommentModelRealmProxyInterface realmSource = (ArticleCommentModelRealmProxyInterface) realmObject;
        // Every field is copied whatever the depth, since all 31 fields are booleans, ints or
        // strings with no linked objects for depth to limit.
        unmanagedCopy.realmSet$IsRecommend(realmSource.realmGet$IsRecommend());
        unmanagedCopy.realmSet$HandleStatus(realmSource.realmGet$HandleStatus());
        unmanagedCopy.realmSet$SiteName(realmSource.realmGet$SiteName());
        unmanagedCopy.realmSet$OverseasBrowser(realmSource.realmGet$OverseasBrowser());
        unmanagedCopy.realmSet$OverseasUrl(realmSource.realmGet$OverseasUrl());
        unmanagedCopy.realmSet$ShortContent(realmSource.realmGet$ShortContent());
        unmanagedCopy.realmSet$Comment(realmSource.realmGet$Comment());
        unmanagedCopy.realmSet$lng(realmSource.realmGet$lng());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());
        unmanagedCopy.realmSet$Author(realmSource.realmGet$Author());
        unmanagedCopy.realmSet$AuthorId(realmSource.realmGet$AuthorId());
        unmanagedCopy.realmSet$AuthorUId(realmSource.realmGet$AuthorUId());
        unmanagedCopy.realmSet$Content(realmSource.realmGet$Content());
        unmanagedCopy.realmSet$Quote(realmSource.realmGet$Quote());
        unmanagedCopy.realmSet$QuoteID(realmSource.realmGet$QuoteID());
        unmanagedCopy.realmSet$QuoteAuthorID(realmSource.realmGet$QuoteAuthorID());
        unmanagedCopy.realmSet$ImageUrl(realmSource.realmGet$ImageUrl());
        unmanagedCopy.realmSet$Url(realmSource.realmGet$Url());
        unmanagedCopy.realmSet$Site(realmSource.realmGet$Site());
        unmanagedCopy.realmSet$PublishDateTime(realmSource.realmGet$PublishDateTime());
        unmanagedCopy.realmSet$CollectDateTime(realmSource.realmGet$CollectDateTime());
        unmanagedCopy.realmSet$AddDateTime(realmSource.realmGet$AddDateTime());
        unmanagedCopy.realmSet$Transmits(realmSource.realmGet$Transmits());
        unmanagedCopy.realmSet$Comments(realmSource.realmGet$Comments());
        unmanagedCopy.realmSet$TnumIncrement(realmSource.realmGet$TnumIncrement());
        unmanagedCopy.realmSet$CnumIncrement(realmSource.realmGet$CnumIncrement());
        unmanagedCopy.realmSet$TotalIncrement(realmSource.realmGet$TotalIncrement());
        unmanagedCopy.realmSet$QuoteImageUrl(realmSource.realmGet$QuoteImageUrl());
        unmanagedCopy.realmSet$ContentImageUrl(realmSource.realmGet$ContentImageUrl());
        unmanagedCopy.realmSet$IsWeibo(realmSource.realmGet$IsWeibo());
        return unmanagedObject;
    }

    /**
     * Builds a one-line text of all 31 fields, e.g. ArticleCommentModel =
     * [{IsRecommend:false},{HandleStatus:0},{SiteName:null},...], with null strings printed as the
     * word null. An invalid object yields "Invalid object" without calling any getter.
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ArticleCommentModel = [");
        stringBuilder.append("{IsRecommend:");
        stringBuilder.append(realmGet$IsRecommend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HandleStatus:");
        stringBuilder.append(realmGet$HandleStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SiteName:");
        // Each string getter is called twice here, once for the null test and once for the value;
        // both calls go through checkIfValid.
        stringBuilder.append(realmGet$SiteName() != null ? realmGet$SiteName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OverseasBrowser:");
        stringBuilder.append(realmGet$OverseasBrowser() != null ? realmGet$OverseasBrowser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OverseasUrl:");
        stringBuilder.append(realmGet$OverseasUrl() != null ? realmGet$OverseasUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShortContent:");
        stringBuilder.append(realmGet$ShortContent() != null ? realmGet$ShortContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comment:");
        stringBuilder.append(realmGet$Comment() != null ? realmGet$Comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng() != null ? realmGet$lng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id() != null ? realmGet$Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Author:");
        stringBuilder.append(realmGet$Author() != null ? realmGet$Author() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorId:");
        stringBuilder.append(realmGet$AuthorId() != null ? realmGet$AuthorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AuthorUId:");
        stringBuilder.append(realmGet$AuthorUId() != null ? realmGet$AuthorUId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Content:");
        stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Quote:");
        stringBuilder.append(realmGet$Quote() != null ? realmGet$Quote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuoteID:");
        stringBuilder.append(realmGet$QuoteID() != null ? realmGet$QuoteID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuoteAuthorID:");
        stringBuilder.append(realmGet$QuoteAuthorID() != null ? realmGet$QuoteAuthorID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ImageUrl:");
        stringBuilder.append(realmGet$ImageUrl() != null ? realmGet$ImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Url:");
        stringBuilder.append(realmGet$Url() != null ? realmGet$Url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Site:");
        stringBuilder.append(realmGet$Site());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PublishDateTime:");
        stringBuilder.append(realmGet$PublishDateTime() != null ? realmGet$PublishDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CollectDateTime:");
        stringBuilder.append(realmGet$CollectDateTime() != null ? realmGet$CollectDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AddDateTime:");
        stringBuilder.append(realmGet$AddDateTime() != null ? realmGet$AddDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Transmits:");
        stringBuilder.append(realmGet$Transmits());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comments:");
        stringBuilder.append(realmGet$Comments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TnumIncrement:");
        stringBuilder.append(realmGet$TnumIncrement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CnumIncrement:");
        stringBuilder.append(realmGet$CnumIncrement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalIncrement:");
        stringBuilder.append(realmGet$TotalIncrement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuoteImageUrl:");
        stringBuilder.append(realmGet$QuoteImageUrl() != null ? realmGet$QuoteImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentImageUrl:");
        stringBuilder.append(realmGet$ContentImageUrl() != null ? realmGet$ContentImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsWeibo:");
        stringBuilder.append(realmGet$IsWeibo());
        stringBuilder.append("}");
        // A closing bracket, with no trailing comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static methods here, which use it to find the owning Realm
     * and row. It is null only if no constructor or accessor has yet run injectObjectContext.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, matching equals, so two proxies for the
     * same row hash alike. Worked example for the row part: index 5 gives 5; index 4294967297
     * (2^32+1) gives (int)(4294967297 ^ 1), which is (int) 4294967296, i.e. 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seed 17 and multiplier 31 combine the three parts in order. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Field values are never compared, so two rows with identical content are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain ArticleCommentModel never equals a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ArticleCommentModelRealmProxy aArticleCommentModel = (ArticleCommentModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArticleCommentModel.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: the paths are treated as equal when both are null or when they
        // are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArticleCommentModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the path and table checks.
        if (proxyState.getRow$realm().getIndex() != aArticleCommentModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The class_ prefix plus the model name, the same string that initTable and validateTable use
     * to find the table.
     */
    public static String getTableName() {
        return "class_ArticleCommentModel";
    }

}
