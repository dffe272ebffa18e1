/*
 * Renders funding information as a list in which each item is either a section title or a title
 * and content row, chosen by the item's type. Title items show only the first text view and hide
 * the left layout and the divider. Content items fill the right-side texts and show the left and
 * right layouts with the divider, but collapse the right layout when the title or the content is
 * missing. Null items and items of any other type leave the recycled row as it was.
 */
package com.rennovik.app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLinearBinding;
import app.project.adapter.VideoItemViewHolder;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.FundingInfoDto;
import com.rennovik.app.core.network.models.FundingInfoDtoType;

import kotlin.jvm.internal.Intrinsics;

public final class FundingInfoAdapter extends BaseListAdapter2 {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoItemViewHolder holder = (VideoItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FundingInfoDto fundingInfoDto = (FundingInfoDto) getItem(position);
        // Both branches reuse one row layout, so each sets the visibility of the parts it needs,
        // because a recycled holder may still carry the other type's state.
        if ((fundingInfoDto != null ? fundingInfoDto.getType() : null) == FundingInfoDtoType.TITLE) {
            holder.binding.tvFirst.setText(fundingInfoDto != null ? fundingInfoDto.getTitle() : null);
            View view = holder.binding.tvFirst;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvCategoryName");
            view.setVisibility(View.VISIBLE);
            View view2 = holder.binding.layoutLeft;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.layContent");
            view2.setVisibility(View.GONE);
            View view3 = holder.binding.viewDivider;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.viewDivider");
            view3.setVisibility(View.GONE);
        } else if ((fundingInfoDto != null ? fundingInfoDto.getType() : null) == FundingInfoDtoType.CONTENT) {
            ItemLinearBinding itemLinearBinding = holder.binding;
            String title = fundingInfoDto != null ? fundingInfoDto.getTitle() : null;
            // z ends true when the title is null or empty, or when a title is present but the
            // content is null or empty. For example, title "Goal" with empty content gives z true,
            // and the row collapses.
            boolean z = true;
            if (title != null && title.length() != 0) {
                z = false;
            }
            if (!z) {
                String infoContent = fundingInfoDto != null ? fundingInfoDto.getInfoContent() : null;
                z = infoContent == null || infoContent.length() == 0;
            }
            // Hide the row unless both the title and the content are present
            if (z) {
                holder.binding.layoutRight.getLayoutParams().height = 0;
                itemLinearBinding.layoutRight.setVisibility(View.GONE);
                return;
            }
            // Restores the height that an earlier collapsing bind may have set to 0 on this
            // recycled holder.
            holder.binding.layoutRight.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemLinearBinding.tvThird.setText(fundingInfoDto != null ? fundingInfoDto.getTitle() : null);
            itemLinearBinding.tvSecond.setText(fundingInfoDto != null ? fundingInfoDto.getInfoContent() : null);
            View view4 = itemLinearBinding.tvFirst;
            Intrinsics.checkNotNullExpressionValue(view4, "tvCategoryName");
            view4.setVisibility(View.GONE);
            View view5 = itemLinearBinding.layoutLeft;
            Intrinsics.checkNotNullExpressionValue(view5, "layContent");
            view5.setVisibility(View.VISIBLE);
            View view6 = itemLinearBinding.layoutRight;
            Intrinsics.checkNotNullExpressionValue(view6, "layRewardInfoRaw");
            view6.setVisibility(View.VISIBLE);
            itemLinearBinding.viewDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Holders are created from the parent's context, and the view type is not used, so every
        // row uses the same layout.
        ItemLinearBinding inflate = ItemLinearBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new VideoItemViewHolder(inflate);
    }
}
