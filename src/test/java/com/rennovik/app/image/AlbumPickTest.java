package com.rennovik.app.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

import static com.rennovik.testsupport.Ui.waitFor;

import java.util.ArrayList;

/** J67: the album picker lists the device's images from the media store. */
@RunWith(HostRunner.class)
public class AlbumPickTest {
    /** The device's media store, holding the images the test puts there. */
    public static final class MediaProvider extends ContentProvider {
        Cursor images;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return images; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void albumListsTheMediaStoreImages() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE});
        images.addRow(new Object[]{"1", "Camera", 2L, "/sdcard/DCIM/a.jpg", "image/jpeg"});
        images.addRow(new Object[]{"1", "Camera", 1L, "/sdcard/DCIM/b.jpg", "image/jpeg"});
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY).get().images = images;

        AlbumListActivity album = Robolectric.buildActivity(AlbumListActivity.class,
                new AlbumListActivity.PickerContract().createIntent(app, new ImagePicker(3, new ArrayList<>(), true))).setup().get();
        waitFor(() -> album.getViewModel().getBuckets().getValue() != null);

        assertEquals(2, album.getViewModel().getBuckets().getValue().size());
    }
}
