/*
 * Binds a home element's list into a horizontal strip backed by a new EarlyBirdAdapter built on
 * each bind, so no clearing is needed. It applies the same gray background and padding as the
 * creator-update row. There is no empty-data check, so this holder never hides the row.
 */
package app.home;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.EarlyBirdAdapter;

import app.base.ViewClickKt;
import app.databinding.HomeListWidgetBinding;
import app.decor.GridSpacingItemDecoration;
import app.intent.ClickDispatcher;

import java.util.ArrayList;

public final class ListSectionHolder extends HomeCardViewHolder {

    public final Context context;
    public final HomeListWidgetBinding binding;

    public ListSectionHolder(Context context, HomeListWidgetBinding binding) {
        super(binding);
        this.context = context;
        this.binding = binding;
    }

    @Override
    public void bind(HomeListElement element) {
        super.bind(element);
            BaseListAdapter2 listAdapter = new EarlyBirdAdapter(context);
        ArrayList<Object> elementList = element.getDataList() instanceof ArrayList ? element.getDataList() : null;
        listAdapter.addItems(elementList != null ? elementList : new ArrayList<>());
        // Added once; a recycled holder already carries the decoration.
        if (binding.rvContents.getItemDecorationCount() == 0) {
            binding.rvContents.addItemDecoration(new GridSpacingItemDecoration(1, ContextExtensionsKt.dpToPx(context, 8.0F), false, 0));
        }
        binding.rvContents.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The view-all click goes through the ClickDispatcher from app.intent, not the app.click2
        // or app.ui ones the other rows use.
        ViewClickKt.setDebouncedClickListener(binding.tvViewAll, new ClickDispatcher(this));
        binding.rvContents.setAdapter(listAdapter);
        // Remove then add, so rebinding never registers the shared touch listener twice.
        binding.rvContents.removeOnItemTouchListener(touchListener);
        binding.rvContents.addOnItemTouchListener(touchListener);
        // padding10 holds 30dp and padding6 holds 8dp; the list gets 18dp on top and 30dp below.
        int padding10 = ContextExtensionsKt.dpToPx(context, 30.0F);
        int padding6 = ContextExtensionsKt.dpToPx(context, 8.0F);
        binding.eighthCard.setPadding(0, padding10, 0, 0);
        binding.rvContents.setPadding(padding6, ContextExtensionsKt.dpToPx(context, 18.0F), padding6, padding10);
        binding.eighthCard.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_20_50));
        binding.rvContents.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_20_50));
    }
}
