/*
 * Context-available hook that injects its activity into the activity component the first time it
 * fires; the injected flag turns later calls into no-ops. The activity must be an
 * ImageViewActivity and the component an ImageViewComponent, or the casts throw.
 */
package app.base;

import android.content.Context;

import com.rennovik.app.core.ImageViewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ImageViewInjector implements OnContextAvailableListener {

    public ImageViewInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ImageViewComponent) activity.generatedComponent()
            ).inject((ImageViewActivity) activity);
        }
    }

    public final HiltBaseActivity activity;
}
