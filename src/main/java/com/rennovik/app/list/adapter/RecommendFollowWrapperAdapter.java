/*
 * Uses the paging load-state slot to host a recommended-users section instead of loading or error
 * UI. Every load-state row holds a container into which a nested user list is built from
 * recommendList. Each bind clears the container and, when the list is not empty, inflates a
 * header-and-button layout. It then attaches a new FollowAdapter with a vertical linear layout,
 * fills it from recommendList and sets up the button's click listener.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click3.MultiClickListener;
import app.databinding.LinearLayoutBinding;
import app.databinding.RecyclerButtonBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.UserItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendFollowWrapperAdapter extends LoadStateAdapter {
    public final Context context;
    public BaseListAdapter2.ItemActionListener listener;
    public final String screenSection;
    public List<UserItem> recommendList;
    /**
     * This value is returned as the view type for every load state, so changing it gives later
     * rows a different view type.
     */
    public int loadedCount;


    public RecommendFollowWrapperAdapter(Context context, String screenSection) {
        this.context = context;
        this.screenSection = screenSection;

        this.recommendList = new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int getStateViewType(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return this.loadedCount;
    }

    @Override
    public boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Returning true shows the wrapper row for every load state, including NotLoading.
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState2) {
        WrapperViewHolder holder = (WrapperViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadState2, "loadState");
        List<UserItem> recommendList1 = this.recommendList;
        Intrinsics.checkNotNullParameter(recommendList1, "recommendList1");
        // Clearing first stops a rebound holder from stacking a second nested list; when
        // recommendList is empty the row stays empty.
        holder.binding.layout.removeAllViews();
        if (!recommendList1.isEmpty()) {
            FollowAdapter adapter = new FollowAdapter(holder.context, holder.listener, holder.screenSection);
            RecyclerButtonBinding bindingView = RecyclerButtonBinding.inflate(LayoutInflater.from(holder.context));
            Intrinsics.checkNotNullExpressionValue(bindingView, "inflate(LayoutInflater.from(context))");
            bindingView.emptyTextView.setText(holder.context.getString(R.string.pledge_creator));
            bindingView.recyclerView.setAdapter(adapter);
            bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(holder.context));
            // Passes a new list built from recommendList, not the field itself.
            adapter.addItems(new ArrayList<>(recommendList1));
            bindingView.button.setOnClickListener(new MultiClickListener(holder, bindingView));
            holder.binding.layout.addView(bindingView.getRoot());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Context context2 = this.context;
        LinearLayoutBinding inflate = LinearLayoutBinding.inflate(LayoutInflater.from(context2), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");
        // The listener is read when the holder is created, so a listener set after a holder exists
        // never reaches that holder.
        return new WrapperViewHolder(context2, inflate, this.listener, this.screenSection);
    }

    public static final class WrapperViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final BaseListAdapter2.ItemActionListener listener;
        public final LinearLayoutBinding binding;
        public final String screenSection;

        public WrapperViewHolder(Context context2, LinearLayoutBinding binding, BaseListAdapter2.ItemActionListener listener,
                                 String screenSection) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(screenSection, "screenSection");
            this.context = context2;
            this.binding = binding;
            this.listener = listener;
            this.screenSection = screenSection;
        }
    }
}
