/*
 * Click handler for a badge detail bottom sheet, with the action chosen by kind. Kind 0 wraps the
 * badge's title and image URL into a share payload and opens a share sheet in place of the detail
 * sheet. Any other kind follows the badge's call-to-action link: discover links become a search
 * filter shown in the discover detail screen, and other links go to the deep link handler. The
 * host fragment supplies the context and fragment manager, so clicks must arrive while it is
 * attached.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.rennovik.app.core.network.models.BadgeElement;
import com.rennovik.app.core.network.models.BadgeShareDto;
import com.rennovik.app.dialog.BadgeDetailBottomSheetFragment;
import com.rennovik.app.home.discover.DiscoverDetailActivity;
import com.rennovik.app.project.ShareBottomSheetFragment;
import com.rennovik.app.utils.SearchFilter;

import app.callback.FilterUtils;
import app.deeplink.DeepLinkHandler;
import kotlin.text.StringsKt;

public final class BadgeShareClickListener implements View.OnClickListener {
    public final BadgeElement badgeItem;
    public final BadgeDetailBottomSheetFragment host;
    /**
     * Selects the action in onClick: 0 shares the badge, any other value opens its link.
     */
    public final int kind;

    public BadgeShareClickListener(BadgeElement badgeElement, BadgeDetailBottomSheetFragment badgeDetailBottomSheetFragment, int kind) {
        this.kind = kind;
        this.badgeItem = badgeElement;
        this.host = badgeDetailBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BadgeDetailBottomSheetFragment host = this.host;
        BadgeElement badgeElement = this.badgeItem;
        switch (kind) {
            case 0:
                BadgeDetailBottomSheetFragment.Companion companion = BadgeDetailBottomSheetFragment.Companion;
                // Only the title and image URL come from the badge; the remaining constructor
                // arguments are fixed.
                BadgeShareDto badgeShareDto = new BadgeShareDto(null, badgeElement.getTitle(), badgeElement.getImageUrl(), 1, null);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ExtraParameterBadgeItem", badgeShareDto);
                ShareBottomSheetFragment shareFragment = new ShareBottomSheetFragment();
                shareFragment.setArguments(bundle);
                // Shown on the parent fragment manager, so the share sheet is not tied to the host
                // sheet that is dismissed on the next line.
                shareFragment.show(host.getParentFragmentManager(), BadgeDetailBottomSheetFragment.class.getSimpleName());
                host.dismiss();
                return;
            default:
                BadgeDetailBottomSheetFragment.Companion companion2 = BadgeDetailBottomSheetFragment.Companion;
                String ctaLink = badgeElement.getCtaLink();
                // A badge without a link makes the click do nothing and leaves the sheet open.
                if (ctaLink != null) {
                    // Discover links open the in-app search screen; other links go to the deep link handler
                    if (!StringsKt.contains(ctaLink, "rennovik://rennovik.view/discover", false)) {
                        Context context = host.requireContext();
                        // Unlike the discover branch, this path leaves the detail sheet open.
                        DeepLinkHandler.handleViewLink$default(ctaLink, context, null, null, 6);
                    } else {
                        SearchFilter searchFilter = new SearchFilter();
                        Uri parse = Uri.parse(ctaLink);
                        FilterUtils.applyUri(searchFilter, parse);
                        String query = searchFilter.query;
                        // A filter with a null or empty query gets the category title, one with a
                        // query gets the search title.
                        searchFilter.title = (query == null || query.length() == 0) ? "카테고리" : "검색";
                        Context context = host.requireContext();
                        Intent intent = new Intent(context, (Class<?>) DiscoverDetailActivity.class);
                        intent.putExtra("ExtraParameterSearchFilter", searchFilter);
                        context.startActivity(intent);
                        host.dismiss();
                    }
                    return;
                }
                return;
        }
    }
}
