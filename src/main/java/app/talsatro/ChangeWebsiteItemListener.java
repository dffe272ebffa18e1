/*
 * Listens to actions from the website list adapter, and only the copy-link callback does anything.
 * It treats its string as a website item id and finds the first matching row. When
 * TextFormatKt.parseDigitsLong gives a non-zero id, it asks the fragment's view model to delete
 * that item and shows progress. It then removes the row from the adapter. Every other callback is
 * empty.
 */
package app.talsatro;

import android.os.Bundle;

import app.deeplink.TextFormatKt;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.WebsiteItem;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteViewModel;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.Objects;

public final class ChangeWebsiteItemListener implements BaseListAdapter2.ItemActionListener {
    public final ChangeWebsiteFragment fragment;

    public ChangeWebsiteItemListener (final ChangeWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveState (final Bundle outState) {

    }

    @Override
    public void onStateChanged (final int position, final String state) {

    }

    @Override
    public void onCountChanged (final String id, final int position) {

    }

    @Override
    public void onPositionSelected (final int position) {

    }

    @Override
    public void onToggleChanged (final String id, final boolean marked) {

    }

    @Override
    public void onCopyLink (final String s) {
        final ChangeWebsiteFragment fragment = this.fragment;

        // With no adapter yet, the call does nothing.
        final BaseListAdapter2 adapter = fragment.getAdapter();
        if (adapter != null) {
            final int size = adapter.getItemCount();
            WebsiteItem websiteData = null;
            // Linear scan for the first item whose id equals s; through Objects.equals, a null s
            // also matches a null item or an item with a null id.
            for(int index = 0; index < size; index++) {
                final WebsiteItem data = (WebsiteItem) adapter.getItem(index);

                if (Objects.equals(data == null ? null : data.getId(), s)) {
                    websiteData = (WebsiteItem) adapter.getItem(index);
                    break;
                }
            }
            // No matching item means nothing is deleted or removed.
            if (websiteData == null) return;

            // Only items already stored on the server need a delete request.
            long id = TextFormatKt.parseDigitsLong(websiteData.getId());
            // A zero result skips both the view model call and the progress indicator, so the row
            // is only removed from the adapter.
            if (id != 0) {
                final ChangeWebsiteViewModel viewModel = fragment.getViewModel();
                viewModel.deleteWebsite(websiteData);

                fragment.showProgress();
            }

            // The index is searched again with a fresh item count after the view model call and
            // showProgress, rather than reusing the first scan; only the first match is removed.
            final int size1 = adapter.getItemCount();
            for(int i = 0; i < size1; i++) {
                final WebsiteItem data = (WebsiteItem) adapter.getItem(i);

                if (Objects.equals(data == null ? null : data.getId(), s)) {
                    adapter.removeItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onProjectClicked(final ProjectContentsElement data, final boolean inquiry) {

    }

    @Override
    public void onProjectLiked(final ProjectContentsElement data, final boolean isChecked) {

    }

    @Override
    public void onShareLink(final String s) {

    }
}
