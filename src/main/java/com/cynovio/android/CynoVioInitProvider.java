/*
 * Initializes the SDK once per process from a content provider, whose onCreate Android runs at app
 * start. A lock on LogSettings.class guards the shared initialized flag, and the data methods
 * return null or 0, so the provider serves no data.
 */
package com.cynovio.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Objects;

import toast.core.CoreInitializer;
import toast.core.CoreLogger;
import toast.core.LogSettings;

/*
 * 초기화 SDK 로딩 클래스
 * provider의 onCreate에서 SDK를 한 번만 초기화함
 */
public class CynoVioInitProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		Context context = getContext();
		if (context != null) {
			// The flag is read and set under the same lock, so two callers cannot both initialize;
			// any later call only logs a warning.
			synchronized (LogSettings.class) {
				if (LogSettings.initialized) {
					CoreLogger.warn("CynoVioSdk", "It has already been initialized.");

				} else {
					Objects.requireNonNull(context, "context cannot be null.");
					CoreInitializer.InstanceHolder.INSTANCE.initialize(context);

					LogSettings.initialized = true;
				}
			}
		}

		// Under the ContentProvider contract, false reports that the provider did not load; the
		// initialization above does not depend on it.
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

}
