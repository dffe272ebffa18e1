/*
 * Puts two files into a Camera folder under the app's files directory, registers each with
 * MediaStoreStandIn and opens the album list through its picker contract. The view model's buckets
 * are waited for and counted. The bucket selector is then opened and the Camera row checked for
 * its title and count.
 */
package com.rennovik.app.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;
import com.rennovik.start.MediaStoreStandIn;
import com.rennovik.testsupport.Ui;

import static com.rennovik.testsupport.Ui.waitFor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** J67: the album picker lists the device's images from the media store. */
@RunWith(HostRunner.class)
public class AlbumPickTest {
    @Test
    public void albumListsTheMediaStoreImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both the newer and the older image-read permissions are granted, so the test passes
        // whichever one the running API level checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        File camera = new File(app.getFilesDir(), "Camera");
        camera.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // Each file holds only two bytes; it reaches the album through MediaStoreStandIn.add
            // on the next line.
            Files.write(new File(camera, name).toPath(), new byte[]{(byte) 0xff, (byte) 0xd8});
            MediaStoreStandIn.add(new File(camera, name));
        }

        AlbumListActivity album = Robolectric.buildActivity(AlbumListActivity.class,
                new AlbumListActivity.PickerContract().createIntent(app, new ImagePicker(3, new ArrayList<>(), true))).setup().get();
        waitFor(() -> album.getViewModel().getBuckets().getValue() != null);

        assertEquals(2, album.getViewModel().getBuckets().getValue().size());
        Ui.click(album.findViewById(com.rennovik.app.R.id.bucket_selector)); // the bucket list: a row's title names the folder, its count below
        android.view.View row = Ui.clickableWithText(Ui.fragment(album, BucketFragment.class), "Camera");
        assertEquals("Camera", ((android.widget.TextView) row.findViewById(com.rennovik.app.R.id.tv_title)).getText().toString());
        // The count reads 2, one for each file written above.
        assertEquals("2", ((android.widget.TextView) row.findViewById(com.rennovik.app.R.id.tv_count)).getText().toString());
    }
}
