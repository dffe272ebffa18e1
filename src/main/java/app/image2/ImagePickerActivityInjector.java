/*
 * Injection entry point the activity component is cast to for ImagePickerActivity.
 */
package app.image2;

import com.rennovik.app.image.ImagePickerActivity;

public interface ImagePickerActivityInjector {

    void inject(ImagePickerActivity activity);
}
