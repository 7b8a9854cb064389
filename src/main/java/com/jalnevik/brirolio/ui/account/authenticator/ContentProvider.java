package com.jalnevik.brirolio.ui.account.authenticator;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

public class ContentProvider extends android.content.ContentProvider {

    public static final String AUTHORITY = "com.jalnevik";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/todo");
    static final int TODO_CODE = 1;
    static final UriMatcher URI_MATCHER;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, "todo", TODO_CODE);
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // The same directory MIME type is returned for every URI, without checking it against
        // URI_MATCHER.
        return "vnd.android.cursor.dir/vnd.simplesyncadapter.todo";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

}
