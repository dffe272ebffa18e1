/*
 * Binds ProjectOptionElement rows into a reward option list whose look depends on the type string
 * given at construction. "REGULAR" lists show a price label and a special first row, and "EXTRA"
 * lists may show rows that need shipping as sold out. Selection comes from selectedId and
 * selectionEnabled, which callers set directly, and is read on each bind and shown with the radio
 * button. Each RewardOptionViewHolder gets a callback that stores the OptionDetailAdapter it
 * reports in detailAdapter.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectOptionElement;

import java.util.Objects;

import app.databinding.ProjectOptionBinding2;
import app.deeplink.TextFormatKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.contents.RewardOptionViewHolder;

public final class RewardListAdapter extends BaseListAdapter2 {

    public final Context context;

    public final String type;

    public final Boolean requireShipping;

    public String selectedId;

    public boolean selectionEnabled;

    /**
     * Chooses between the available and the sold-out look for the first row of a REGULAR list; it
     * starts as true.
     */
    public boolean showFirstDetails;

    /**
     * Holds the last OptionDetailAdapter passed back through the holder callback created in
     * onCreateViewHolder, and stays null until that callback runs.
     */
    public OptionDetailAdapter detailAdapter;

    public RewardListAdapter(Context context, String type, Boolean requireShipping) {
        this.context = context;
        this.type = type;
        this.requireShipping = requireShipping;
        this.showFirstDetails = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardOptionViewHolder viewHolder = (RewardOptionViewHolder) holder;
        ProjectOptionElement element = (ProjectOptionElement) getItem(position);
        if (element != null) {
            boolean selected;
            String id = element.getId();
            String currentSelectedId = this.selectedId;
            // An element without id counts as selected while no id has been chosen
            if (id == null && (currentSelectedId == null || currentSelectedId.length() == 0) && this.selectionEnabled) {
                selected = true;
            } else {
                // Otherwise the ids must match and selection must be enabled; for example,
                // selectedId "7" selects the element with id "7" only while selectionEnabled is
                // true, and with it false no row is selected.
                selected = Objects.equals(element.getId(), this.selectedId) && this.selectionEnabled;
            }
            String type = this.type;
            ProjectOptionBinding2 binding = viewHolder.binding;
            binding.setOption(element);
            binding.setViewModel(viewHolder);
            if (Objects.equals(type, "REGULAR")) {
                binding.tvPrice.setText(viewHolder.context.getString(R.string.gift_price,
                        TextFormatKt.formatWon(String.valueOf(element.getMoney()), viewHolder.context)));
                binding.tvTitle.setText(element.getTitle());
                String title = element.getTitle();
                binding.tvTitle.setVisibility(!(title == null || title.length() == 0) ? View.VISIBLE : View.GONE);
                // The first row of a REGULAR list is a plain gift row: the counts and the option
                // list are hidden, the title becomes the just_gift text in gray, and the price
                // gets a trailing " +".
                if (viewHolder.getBindingAdapterPosition() == 0) {
                    binding.tvSelectCount.setVisibility(View.GONE);
                    binding.tvLeftCount.setVisibility(View.GONE);
                    binding.tvTitle.setText(R.string.just_gift);
                    binding.tvTitle.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.gray_70));
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvPrice.setText(TextFormatKt.formatWon(String.valueOf(element.getMoney()), viewHolder.context) + " +");
                    binding.optionList.setVisibility(View.GONE);
                    // A new OptionDetailAdapter is built on every bind of this row, and its
                    // hasOptions flag is set to the row's selection state; when the row is
                    // selected, the holder's onItemClick, if set, receives that adapter.
                    OptionDetailAdapter optionDetailAdapter = new OptionDetailAdapter(viewHolder.context, "REGULAR");
                    if (optionDetailAdapter.hasOptions != selected) {
                        optionDetailAdapter.hasOptions = selected;
                        optionDetailAdapter.notifyItemRangeChanged(0, optionDetailAdapter.getItemCount());
                    }
                    if (selected) {
                        Function1<OptionDetailAdapter, Unit> onDetailSelected = viewHolder.onItemClick;
                        if (onDetailSelected != null) {
                            onDetailSelected.invoke(optionDetailAdapter);
                        }
                    }
                } else {
                    // Other REGULAR rows keep the price and title set above and pass the item, the
                    // selection state and the type to the holder.
                    viewHolder.setItem(element, selected, type);
                }
            } else {
                binding.tvPrice.setText(TextFormatKt.formatWon(String.valueOf(element.getMoney()), viewHolder.context));
                // Non-REGULAR rows take their title from their first item; any exception while
                // reading it, such as a null item list, hides the title instead.
                try {
                    if (!element.getItems().isEmpty()) {
                        String title = element.getItems().get(0).getTitle();
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText(title);
                    } else {
                        binding.tvTitle.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.tvTitle.setVisibility(View.GONE);
                }
                viewHolder.setItem(element, selected, type);
            }
            binding.radioButton.setChecked(selected);

            View viewDivider = binding.viewDivider;
            int i;
            // The divider is hidden on the first row and shown on all others: position 0 sets i to
            // 1, which gives GONE.
            if (viewHolder.getBindingAdapterPosition() == 0) {
                i = 1;
            } else {
                i = 0;
            }
            viewDivider.setVisibility(i == 0 ? View.VISIBLE : View.GONE);

            // For the first row of a REGULAR list, the showFirstDetails flag alone picks the
            // available or the sold-out look.
            if (Objects.equals(this.type, "REGULAR") && position == 0) {
                if (this.showFirstDetails) {
                    viewHolder.showAvailable();
                } else {
                    viewHolder.showSoldOut();
                }
            }

            if (Objects.equals(this.type, "EXTRA")) {
                Boolean requireShipping = this.requireShipping;
                // An EXTRA option is shown as sold out only when both this adapter's
                // requireShipping and the element's are TRUE; a null in either counts as false.
                if (Objects.equals(requireShipping, Boolean.TRUE) && Objects.equals(element.isRequireShipping(), Boolean.TRUE)) {
                    viewHolder.showSoldOut();
                } else {
                    viewHolder.showAvailable();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectOptionBinding2 binding = (ProjectOptionBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_reward_list, parent, false, null);
        // The holder receives the adapter's listener, the constructor context and a callback that
        // records the adapter it reports in detailAdapter.
        return new RewardOptionViewHolder(binding, this.listener, this.context, adapter -> {
            this.detailAdapter = adapter;
            return Unit.INSTANCE;
        });
    }
}
