/*
 * Binds a home card whose horizontal row is filled by a ShortcutAdapter from the element's data
 * list. If the card has no data, its whole item view is hidden and shrunk to zero size. Otherwise
 * the title and view-all label are hidden, the row is reloaded, and the item view gets back full
 * width and wrapped height. Decoration, touch listener and layout manager are reset on each bind,
 * so a recycled holder always ends in the same state.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.ShortcutAdapter;

import app.databinding.HomeListWidgetBinding;
import app.decor.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collection;

public final class HomeProjectsViewHolder extends HomeCardViewHolder {

    public final Context context;

    public final HomeListWidgetBinding binding;

    public final ShortcutAdapter adapter;

    public HomeProjectsViewHolder(
            Context context,
            HomeListWidgetBinding homeListWidgetBinding,
            ShortcutAdapter shortcutAdapter) {
        super(homeListWidgetBinding);
        this.context = context;

        this.binding = homeListWidgetBinding;
        this.adapter = shortcutAdapter;
    }

    @Override
    public void bindItem(
            HomeListElement item, int position) {
        Collection<Object> data = item.getDataList();
        boolean isEmpty;
        // A null list and an empty list are both treated as empty.
        if (data != null && !data.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            View tvTitle = this.binding.tvTitle;
            tvTitle.setVisibility(View.GONE);
            View tvViewAll = this.binding.tvViewAll;
            tvViewAll.setVisibility(View.GONE);
            // Cleared first, so the row shows only this element's data.
            this.adapter.clear();
            BaseListAdapter2 baseAdapter =
                    this.adapter;
            ArrayList<Object> dataList =
                    item.getDataList();
            // Only a null list fails this test; it is replaced by an empty list in the call below.
            if (!(dataList instanceof ArrayList)) {
                dataList = null;
            }

            baseAdapter.addItems(dataList == null ? new ArrayList<>() : dataList);
            this.binding.rvContents.setAdapter(this.adapter);
            // Any decoration at index 0 is removed before the new one is added, which keeps a
            // single 2 dp decoration across rebinds.
            if (this.binding.rvContents.getItemDecorationCount() > 0) {
                this.binding.rvContents.removeItemDecorationAt(0);
            }

            RecyclerView.ItemDecoration itemDecoration =
                    new GridSpacingItemDecoration(
                            1,
                            ContextExtensionsKt.dpToPx(this.context, 2.0F),
                            false,
                            0,
                            null,
                            16);
            this.binding.rvContents.addItemDecoration(itemDecoration);
            this.binding.rvContents.removeOnItemTouchListener(touchListener);
            this.binding.rvContents.addOnItemTouchListener(touchListener);
            // Only the bottom padding is set, to 6 dp; left, top and right become 0.
            this.binding.rootLayout.setPadding(0, 0, 0, ContextExtensionsKt.dpToPx(this.context, 6.0F));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            this.binding.rvContents.setLayoutManager(linearLayoutManager);
            this.itemView.setVisibility(View.VISIBLE);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, undoing the 0 by 0 size given to an
            // empty card.
            this.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        } else {
            this.itemView.setVisibility(View.GONE);
            // A zero-size layout keeps the hidden card from taking room in the home list; the
            // branch above restores it.
            this.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        }
    }
}
