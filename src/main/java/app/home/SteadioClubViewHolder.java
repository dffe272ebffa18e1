/*
 * Binds the home card with a horizontal row of club items from a SteadioClubAdapter. If the
 * element has no data, the item view is hidden and collapsed. Otherwise the base bind runs, and
 * the data list is kept in the items field and loaded into the adapter. Spacing, touch and layout
 * are then set up, and the view-all label gets a debounced click handler wrapping this holder.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.SteadioClubElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.SteadioClubAdapter;

import app.databinding.HomeListWidgetBinding;
import app.base.ViewClickKt;
import app.decor.GridSpacingItemDecoration;
import app.ui.ClickDispatcher;

import java.util.ArrayList;
import java.util.Collection;

public final class SteadioClubViewHolder extends HomeCardViewHolder {

    public final Context context;

    public final HomeListWidgetBinding binding;

    /**
     * Last non-empty data list seen by bindItem; the empty branch leaves it unchanged.
     */
    public ArrayList<SteadioClubElement> items;

    public final SteadioClubAdapter adapter;

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public SteadioClubViewHolder(
            Context context,
            HomeListWidgetBinding homeListWidgetBinding,
            SteadioClubAdapter steadioClubAdapter) {
        super(homeListWidgetBinding);
        this.context = context;

        this.binding = homeListWidgetBinding;
        this.adapter = steadioClubAdapter;
    }

    @Override
    public void bindItem(
            HomeListElement item, int position) {
        Collection<Object> data = item.getDataList();
        boolean isEmpty;
        // A null or empty data list counts as empty.
        if (data != null && !data.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            // The base bind runs only for cards that will be shown.
            this.bind(item);
            ArrayList<Object> dataList =
                    item.getDataList();
            if (!(dataList instanceof ArrayList)) {
                dataList = null;
            }

            // The double cast is unchecked: generics are erased, so no element is checked here,
            // and a wrong element type shows up only when an item is read as SteadioClubElement.
            items = (ArrayList<SteadioClubElement>) (ArrayList) dataList;
            this.adapter.clear();
            BaseListAdapter2 baseAdapter =
                    this.adapter;
            ArrayList<SteadioClubElement> items2 =
                    this.items;
            // A null list is passed as a new empty list, so the adapter ends up empty and never
            // receives null.
            baseAdapter.addItems(items2 == null ? new ArrayList<>() : items2);
            this.binding.rvContents.setAdapter(this.adapter);
            RecyclerView.ItemDecoration itemDecoration =
                    new GridSpacingItemDecoration(
                            1,
                            ContextExtensionsKt.dpToPx(this.context, 8.0F),
                            false,
                            0,
                            null,
                            16);
            // Added once, so repeated binds keep a single 8 dp decoration.
            if (this.binding.rvContents.getItemDecorationCount() == 0) {
                this.binding.rvContents.addItemDecoration(itemDecoration);
            }
            // Remove-then-add keeps one registration of the inherited touch listener across
            // rebinds.
            this.binding.rvContents.removeOnItemTouchListener(touchListener);
            this.binding.rvContents.addOnItemTouchListener(touchListener);
            this.binding.rvContents.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            this.itemView.setVisibility(View.VISIBLE);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, restoring the size that the empty
            // branch sets to 0 by 0.
            this.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
            TextView tvViewAll =
                    this.binding.tvViewAll;
            // The click handler is replaced on each bind, so it always wraps the holder as
            // currently bound.
            ViewClickKt.setDebouncedClickListener(
                    tvViewAll,
                    new ClickDispatcher(this));
        } else {
            this.itemView.setVisibility(View.GONE);
            // Zero size keeps the hidden card from taking space in the home list.
            this.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        }
    }
}
