/*
 * Opens a signed-in message thread, taps the first shown thumbnail in a row of the other side's
 * messages, and checks that the viewer counts one image whose first address is the expected image
 * path on the server.
 */
package com.rennovik.app.core;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.list.adapter.MessageAdapter;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J74: a tap on a picture the creator sent in a message thread opens it in the full-screen viewer. */
@RunWith(HostRunner.class)
public class ImageViewerTest {
    @Test
    public void messagePictureOpensInTheViewer() {
        String server = TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        RecyclerView messages = Ui.openThread("minji", "스튜디오 하루").getBinding().rvMessages;
        // The thumbnail may appear only after the thread's messages load, so the wait repeats the
        // search.
        Ui.waitFor(() -> picture(messages) != null);
        Ui.click(picture(messages));

        ImageViewActivity viewer = Ui.follow(ImageViewActivity.class);
        Ui.waitForText(viewer, "1/1");
        assertEquals(server + "images/planner-navy.png", viewer.getIntent().getStringArrayListExtra("ExtraParameterImages").get(0));
    }

    private static View picture(RecyclerView list) {
        // Only rows attached as children are searched, that is rows laid out on screen; rows
        // scrolled off are not seen, and null is returned when none matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof MessageAdapter.YoursViewHolder && ((MessageAdapter.YoursViewHolder) holder).binding.thumbnail.isShown()) {
                return ((MessageAdapter.YoursViewHolder) holder).binding.thumbnail;
            }
        }
        return null;
    }
}
