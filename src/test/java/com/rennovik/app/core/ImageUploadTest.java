/*
 * Signs in, opens a message thread, answers its album request with one picked picture, and waits
 * until a message with an image address under the server's uploads path appears in the thread's
 * adapter. The file at that address is then downloaded and compared byte for byte with the picked
 * one, so the upload must carry the picture unchanged.
 */
package com.rennovik.app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.rennovik.app.core.network.models.BucketElement;
import com.rennovik.app.core.network.models.MessageElement;
import com.rennovik.app.image.AlbumListActivity;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** J73 (ImageUploadViewModel): a picture picked in a message thread goes up through a presigned upload and is sent as a message. */
@RunWith(HostRunner.class)
public class ImageUploadTest {
    @Test
    public void pickedPictureIsUploadedAndSent() throws Exception {
        String server = TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        MessageActivity thread = Ui.openThread("minji", "스튜디오 하루");
        // The thread's existing message must be listed before the picture is added.
        Ui.waitForText(thread.getBinding().rvMessages, "펀딩이 끝나고 3주 안에 시작합니다!");

        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG compression is lossless, so the quality value of 100 has no effect on the 8 by 8
            // image written.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ui.click(thread.getBinding().layoutFrame);
        ArrayList<BucketElement> picked = new ArrayList<>();
        picked.add(new BucketElement(0, "camera", photo.getName(), photo.getPath(), null, null, 1, "image/png"));
        // The album screen started by the frame click is answered by hand with RESULT_OK and the
        // one picked element.
        shadowOf(thread).receiveResult(Ui.next(AlbumListActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("ExtraParameterPick", picked));

        String[] sent = new String[1];
        Ui.waitFor(() -> (sent[0] = sentPicture(thread, server + "uploads/")) != null);
        try (InputStream in = new URL(sent[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    private static String sentPicture(MessageActivity thread, String uploads) {
        for (MessageElement m : thread.getAdapter().getItems()) {
            String url = m.getOriginalImageFileUrl();
            // Needs both a message uuid and an address under uploads; otherwise null is returned
            // and the wait keeps polling.
            if (m.getMessageUuid() != null && url != null && url.startsWith(uploads)) return url;
        }
        return null;
    }
}
