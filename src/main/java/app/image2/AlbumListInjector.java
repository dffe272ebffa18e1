/*
 * Injection entry point the activity component is cast to in order to inject AlbumListActivity.
 */
package app.image2;

import com.rennovik.app.image.AlbumListActivity;

public interface AlbumListInjector {
    void inject(AlbumListActivity activity);
}
