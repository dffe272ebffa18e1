/*
 * Target type the fragment's generated component is cast to before injecting a
 * CreatorUpdateCommunityFragment.
 */
package app.community;

import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;

public interface CreatorUpdateCommunityFragmentInjector {
    void inject(CreatorUpdateCommunityFragment fragment);
}
