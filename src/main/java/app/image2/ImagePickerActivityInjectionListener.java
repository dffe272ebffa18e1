/*
 * Injects the image picker activity exactly once, when its context becomes available.
 */
package app.image2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.image.ImagePickerActivity;

public class ImagePickerActivityInjectionListener implements OnContextAvailableListener {

    public final ImagePickerBaseActivity activity;

    public ImagePickerActivityInjectionListener(ImagePickerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag flips before injecting, so a second callback is a no-op. The cast requires an
        // ImagePickerActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ImagePickerActivityInjector)activity.generatedComponent()).inject((ImagePickerActivity)activity);
        }
    }
}
