package com.rennovik.app.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** J67: the album picker lists the device's images from the media store. */
@RunWith(HostRunner.class)
public class AlbumPickTest {
    @Test
    public void albumListsTheMediaStoreImages() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE});
        images.addRow(new Object[]{"1", "Camera", 2L, "/sdcard/DCIM/a.jpg", "image/jpeg"});
        images.addRow(new Object[]{"1", "Camera", 1L, "/sdcard/DCIM/b.jpg", "image/jpeg"});
        shadowOf(app.getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images);

        AlbumListActivity album = Robolectric.buildActivity(AlbumListActivity.class,
                new AlbumListActivity.PickerContract().createIntent(app, new ImagePicker(3, new ArrayList<>(), true))).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(2, album.viewModel.getBuckets().getValue().size());
    }
}
