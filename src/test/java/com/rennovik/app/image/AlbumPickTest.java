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
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        File camera = new File(app.getFilesDir(), "Camera");
        camera.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            Files.write(new File(camera, name).toPath(), new byte[]{(byte) 0xff, (byte) 0xd8});
            MediaStoreStandIn.add(new File(camera, name));
        }

        AlbumListActivity album = Robolectric.buildActivity(AlbumListActivity.class,
                new AlbumListActivity.PickerContract().createIntent(app, new ImagePicker(3, new ArrayList<>(), true))).setup().get();
        waitFor(() -> album.getViewModel().getBuckets().getValue() != null);

        assertEquals(2, album.getViewModel().getBuckets().getValue().size());
    }
}
