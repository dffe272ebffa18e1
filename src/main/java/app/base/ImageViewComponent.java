package app.base;

import com.rennovik.app.core.ImageViewActivity;

/**
 * Injects the image view activity.
 */
public interface ImageViewComponent {
    /**
     * Inject.
     *
     * @param activity the activity
     */
    public void inject(ImageViewActivity activity);
}
