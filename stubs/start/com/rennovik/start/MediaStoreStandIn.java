package com.rennovik.start;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A stand-in for the device's media store (authority "media"), which Robolectric leaves empty: it holds the pictures
 * that the user adds (the launcher's {@code media <file>}, or a test), answers MediaStore.Images queries with their
 * columns, newest first (a bucket is the picture's folder, as on a device), opens their files (through Robolectric's
 * content resolver, as its ParcelFileDescriptor cannot be closed on Java 17), and gives one to the screen that asked the
 * system photo picker ({@code pick <file>}).
 */
public class MediaStoreStandIn extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_display_name", "_data", "mime_type", "_size", "bucket_id",
        "bucket_display_name", "date_taken", "date_added", "date_modified"};
    private static final List<File> pictures = new ArrayList<>();

    /** Sets up an empty media store on the device, as a fresh device has. */
    static void install(Context context) {
        pictures.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.exported = true;
        MediaStoreStandIn store = new MediaStoreStandIn();
        store.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
    }

    /** Adds a picture, as the camera or a download would, and returns its content address. */
    public static Uri add(File file) {
        File picture = file.getAbsoluteFile();
        pictures.add(picture);
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.size());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(picture);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** The system photo picker's answer (PICK_IMAGES) to the screen that asked: the picture, which must be in the store. */
    static void pick(Activity asking, File file, PrintStream out) {
        int i = pictures.indexOf(file.getAbsoluteFile());
        if (i < 0) {
            out.println("not in the media store (add it with media): " + file);
            return;
        }
        Uri picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1);
        shadowOf(asking).receiveResult(new Intent(MediaStore.ACTION_PICK_IMAGES), Activity.RESULT_OK, new Intent().setData(picked));
        out.println("picked " + picked);
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(projection != null ? projection : COLUMNS);
        String column = selection == null ? null : selection.split("=")[0].trim();
        for (int id = pictures.size(); id > 0; id--) {
            if (uri.getLastPathSegment().matches("\\d+") && ContentUris.parseId(uri) != id) continue;
            if (column != null && !String.valueOf(value(column, id)).equals(args[0])) continue;
            Object[] row = new Object[c.getColumnCount()];
            for (int i = 0; i < row.length; i++) row[i] = value(c.getColumnName(i), id);
            c.addRow(row);
        }
        return c;
    }

    private static Object value(String column, int id) {
        File f = pictures.get(id - 1);
        switch (column) {
            case "_id": return id;
            case "_display_name": return f.getName();
            case "_data": return f.getPath();
            case "mime_type": return URLConnection.guessContentTypeFromName(f.getName());
            case "_size": return f.length();
            case "bucket_id": return String.valueOf(f.getParent().toLowerCase().hashCode());
            case "bucket_display_name": return f.getParentFile().getName();
            case "date_taken": return f.lastModified();
            case "date_added": case "date_modified": return f.lastModified() / 1000;
            default: return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return uri.getLastPathSegment().matches("\\d+") ? (String) value("mime_type", (int) ContentUris.parseId(uri)) : "vnd.android.cursor.dir/image";
    }

    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
