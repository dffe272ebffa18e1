/*
 * Binds a home element's list into a horizontal strip using the injected CreatorUpdateAdapter,
 * which is cleared and refilled on each bind. It also styles the card with a gray background and
 * fixed padding. Unlike the ad and countdown rows it has no empty-data check, so this holder never
 * hides the row.
 */
package app.home;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.CreatorUpdateAdapter;

import app.base.ViewClickKt;
import app.click2.ClickDispatcher;
import app.databinding.HomeListWidgetBinding;
import app.decor.GridSpacingItemDecoration;

import java.util.ArrayList;

public final class HorizontalSectionHolder extends HomeCardViewHolder {

    public final Context context;
    public final HomeListWidgetBinding binding;
    public final CreatorUpdateAdapter adapter;

    public HorizontalSectionHolder(Context context, HomeListWidgetBinding binding, CreatorUpdateAdapter adapter) {
        super(binding);
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void bind(HomeListElement element) {
        super.bind(element);
            BaseListAdapter2 listAdapter = adapter;
        listAdapter.clear();
        ArrayList<Object> elementList = element.getDataList() instanceof ArrayList ? element.getDataList() : null;
        listAdapter.addItems(elementList != null ? elementList : new ArrayList<>());
        // Added only once, so rebinding a recycled holder does not stack spacing.
        if (binding.rvContents.getItemDecorationCount() == 0) {
            binding.rvContents.addItemDecoration(new GridSpacingItemDecoration(1, ContextExtensionsKt.dpToPx(context, 8.0F), false, 0));
        }
        binding.rvContents.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Removing before adding keeps a single registration of the shared touch listener.
        binding.rvContents.removeOnItemTouchListener(touchListener);
        binding.rvContents.addOnItemTouchListener(touchListener);
        ViewClickKt.setDebouncedClickListener(binding.tvViewAll, new ClickDispatcher(this));
        binding.rvContents.setAdapter(adapter);
        // padding10 holds 30dp and padding6 holds 8dp: the card gets 30dp on top, and the list 8dp
        // at each side, 18dp on top and 30dp at the bottom.
        int padding10 = ContextExtensionsKt.dpToPx(context, 30.0F);
        int padding6 = ContextExtensionsKt.dpToPx(context, 8.0F);
        binding.eighthCard.setPadding(0, padding10, 0, 0);
        binding.rvContents.setPadding(padding6, ContextExtensionsKt.dpToPx(context, 18.0F), padding6, padding10);
        binding.eighthCard.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_20_50));
        binding.rvContents.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_20_50));
    }
}
