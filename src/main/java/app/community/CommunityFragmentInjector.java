/*
 * Target type the fragment's generated component is cast to before injecting a CommunityFragment.
 */
package app.community;

import com.rennovik.app.project.community.CommunityFragment;

public interface CommunityFragmentInjector {
    void inject(CommunityFragment fragment);
}
