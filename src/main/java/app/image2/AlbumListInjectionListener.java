/*
 * One-time injection hook that runs when the album list activity's context becomes available.
 */
package app.image2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.image.AlbumListActivity;

public class AlbumListInjectionListener implements OnContextAvailableListener {
    public final AlbumListBaseActivity activity;

    public AlbumListInjectionListener(AlbumListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set first, so only the first callback injects. The cast requires the
        // activity to be an AlbumListActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((AlbumListInjector)activity.generatedComponent()).inject((AlbumListActivity)activity);
        }
    }
}
