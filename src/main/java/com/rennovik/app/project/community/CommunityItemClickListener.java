/*
 * Turns an ellipsis click on the text into opening the community detail screen, passing the held
 * element's id and fragment to CommunityFragment.openCommunityDetail.
 */
package com.rennovik.app.project.community;

import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityElement;

public final class CommunityItemClickListener implements EllipsizingTextView.EllipsizeClickListener {
    public final CommunityElement element;
    public final CommunityFragment fragment;

    public CommunityItemClickListener(CommunityElement element, CommunityFragment fragment) {
        this.element = element;
        this.fragment = fragment;
    }

    @Override
    public void onEllipsizeClick() {
        String cid = element.getId();
        // A null id opens nothing, and the click is ignored.
        if (cid != null){
            CommunityFragment.openCommunityDetail(fragment, cid);
        }
    }
}
