/*
 * Returns a machine identifier to callers of ContentProvider.call: the method name
 * "getRennovikMachineId" gets a Bundle holding Constants.androidId under that same key, while any
 * other method name, and every query, insert, update, delete and getType call, returns null or 0
 * without touching any data.
 */
package com.rennovik.app.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.rennovik.app.Constants;

import kotlin.jvm.internal.Intrinsics;

public final class MachineIdContentProvider extends ContentProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Intrinsics.checkNotNullParameter(method, "method");
        // Any other method name gets null rather than an empty Bundle. A null method throws
        // NullPointerException before this check.
        if (!Intrinsics.areEqual(method, "getRennovikMachineId")) {
            return null;
        }
        Bundle result = new Bundle();
        Constants constants = Constants.INSTANCE;
        result.putString("getRennovikMachineId", Constants.androidId);
        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        return null;
    }

    @Override
    public boolean onCreate() {
        // Returns false and initialises nothing; no state is loaded when the provider starts.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        return 0;
    }
}
