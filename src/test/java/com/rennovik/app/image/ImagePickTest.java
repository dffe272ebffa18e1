package com.rennovik.app.image;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.rennovik.app.core.network.request.ImagePickerOption;
import com.rennovik.start.HostRunner;
import com.rennovik.start.MediaStoreStandIn;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** J66: the profile photo picker crops the picked gallery image (through uCrop) and hands back the cropped file. */
@RunWith(HostRunner.class)
public class ImagePickTest {
    @Test
    public void pickedPhotoComesBackCropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Five known bytes are written so that the cropped file can be compared byte for byte at
        // the end.
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        File file = new File(app.getFilesDir(), "photo.jpg");
        Files.write(file.toPath(), bytes);
        Uri photo = MediaStoreStandIn.add(file);

        // as the profile settings' "select photo" asks
        ImagePickerOption option = new ImagePickerOption();
        // With a locked ratio of 1 to 1 on both axes, the crop step is square.
        option.setImagePickerOption(1);
        option.setAspectRatioX(1f);
        option.setAspectRatioY(1f);
        option.setLockAspectRatio(true);
        ImagePickerActivity.ImagePickerContract contract = new ImagePickerActivity.ImagePickerContract();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, contract.createIntent(app, option)).setup().get();
        ShadowActivity shadow = shadowOf(picker);

        // The first intent started for a result is the gallery pick; answering it with the photo
        // URI is what makes the picker start the crop.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The cropper's result code and intent go back to the picker, which then sets its own
        // result for parseResult below.
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Uri cropped = contract.parseResult(shadow.getResultCode(), shadow.getResultIntent());
        assertArrayEquals(bytes, Files.readAllBytes(new File(cropped.getPath()).toPath()));
    }
}
