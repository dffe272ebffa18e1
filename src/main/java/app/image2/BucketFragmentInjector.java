/*
 * Injection entry point the fragment component is cast to for BucketFragment.
 */
package app.image2;

import com.rennovik.app.image.BucketFragment;

public interface BucketFragmentInjector {
    void inject(BucketFragment fragment);
}
