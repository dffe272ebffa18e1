package app.image2;

import android.content.Context;

import com.rennovik.app.image.ImagePickerActivity;

/**
 * Injects the image picker activity once its context becomes available.
 */
public class ImagePickerActivityInjectionListener implements d.b_2 {

    public final ImagePickerBaseActivity activity;

    public ImagePickerActivityInjectionListener(ImagePickerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag makes repeated context callbacks inject only once.
        if (!activity.injected) {
            activity.injected = true;
            ((ImagePickerActivityInjector)activity.a()).inject((ImagePickerActivity)activity);
        }
    }
}
