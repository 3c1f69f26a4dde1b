/*
 * Opens the local SQLite database named by DATABASE_NAME at schema version 2 and creates the theme
 * and collect tables when the database file is first made. It takes its Context from App.sContext,
 * which must already be set when the constructor runs.
 */
package com.evrolix.wxyq.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evrolix.wxyq.utils.App;

public class DataHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "bfyq";
    public static final String THEME_TABLE = "theme_table";
    public static final String COLLECT_TABLE = "collect_table";
    private static final String CREATE_THEME_TABLE = "create table if not exists theme_table(id integer primary key autoincrement,"
            + "name text,markColor integer,keyword text,exclusion text,start text,end text)";
    /**
     * id is plain text with no primary key or unique constraint, so inserting the same id twice
     * gives two rows.
     */
    public static final String CREATE_COLLECT_TABLE = "create table if not exists collect_table(id text,title text,"
            + "time text,form text,contenturl text,imgurl text,keyword text,content text)";
    private static int sVersion = 2;

    public DataHelper() {
        super(App.sContext, DATABASE_NAME, null, sVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_THEME_TABLE);
        db.execSQL(CREATE_COLLECT_TABLE);
    }

    /**
     * SQLiteOpenHelper calls this instead of onCreate when an existing database has an older
     * version. It changes nothing, so raising sVersion by itself adds no tables or columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
