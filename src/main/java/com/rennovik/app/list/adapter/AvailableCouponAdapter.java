/*
 * Binds coupon rows: the amount in won, the title, the expiry date, a download-action label and a
 * state badge. Both the action label and the badge branch on isPublishable being exactly TRUE, so
 * a null flag is treated like false. Each branch sets every text, color, visibility and enabled
 * flag it touches, so a recycled row keeps nothing from its previous coupon. The click listener on
 * the first image is attached again on every bind. Holders are created with the adapter's context
 * and the listener from the base adapter.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CouponElement;
import com.rennovik.app.list.viewholders.AvailableCouponViewHolder;

import androidx.core.content.ContextCompat;
import app.databinding.ImageTextBinding3;
import app.deeplink.TextFormatKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ClickDispatcher;

public final class AvailableCouponAdapter extends BaseListAdapter2 {
    public final Context context;

    public AvailableCouponAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AvailableCouponViewHolder viewHolder2 = (AvailableCouponViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        // A null item skips the bind entirely.
        CouponElement item = (CouponElement) getItem(i);
        if (item != null) {
            ImageTextBinding3 binding = viewHolder2.binding;
            // The amount is turned into its decimal string before formatWon formats it with the
            // holder's context.
            binding.tvSecond.setText(TextFormatKt.formatWon(String.valueOf(item.getAmount()), viewHolder2.context));
            TextView textView = binding.tvFourth;
            String title = item.getTitle();
            // A missing title shows as empty text instead of whatever the recycled row held.
            if (title == null) {
                title = "";
            }
            textView.setText(title);
            binding.tvFirst.setText(viewHolder2.context.getString(R.string.coupon_expire_date, TextFormatKt.toDotDate(item.getExpiredAt())));
            ImageTextBinding3 binding2 = viewHolder2.binding;
            if (Intrinsics.areEqual(item.isPublishable(), Boolean.TRUE)) {
                String actionType = item.getActionType();
                // FOLLOWERS, LIKED and PRELAUNCHED each map to their own download string, matched
                // by flag name. Any other action type, or null, leaves the label empty.
                String string = "";
                if (Intrinsics.areEqual(actionType, AvailableCouponViewHolder.AvailableCouponActionType.FOLLOWERS.getFlagName())) {
                    String string2 = viewHolder2.context.getString(R.string.coupon_download_follow);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.coupon_download_follow)");
                    string = string2;
                } else if (Intrinsics.areEqual(actionType, AvailableCouponViewHolder.AvailableCouponActionType.LIKED.getFlagName())) {
                    String string3 = viewHolder2.context.getString(R.string.coupon_download_liked);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.coupon_download_liked)");
                    string = string3;
                } else if (Intrinsics.areEqual(actionType, AvailableCouponViewHolder.AvailableCouponActionType.PRELAUNCHED.getFlagName())) {
                    String string4 = viewHolder2.context.getString(R.string.coupon_download_alert);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.coupon_download_alert)");
                    string = string4;
                }
                // A recycled row may still have the gray of a coupon that can't be downloaded.
                binding2.tvFourth.setTextColor(viewHolder2.textColors);
                binding2.tvSecond.setTextColor(viewHolder2.textColors);
                binding2.tvFirst.setTextColor(viewHolder2.textColors);
                binding2.tvFifth.setText(string);
                // Publishable rows get the peach label style, a visible second image and an
                // enabled first image; the else branch reverses all three.
                binding2.tvFifth.setTextAppearance(R.style.Peach80_Size14);
                binding2.ivSecond.setVisibility(View.VISIBLE);
                binding2.ivFirst.setEnabled(true);
            } else {
                binding2.tvFourth.setTextColor(ContextCompat.getColor(viewHolder2.context, R.color.gray_50));
                binding2.tvSecond.setTextColor(ContextCompat.getColor(viewHolder2.context, R.color.gray_50));
                binding2.tvFirst.setTextColor(ContextCompat.getColor(viewHolder2.context, R.color.gray_50));
                // Non-publishable rows turn gray. The label reads coupon_already_download when the
                // state is PUBLISHED, and coupon_expire for every other state, null included.
                binding2.tvFifth.setText(Intrinsics.areEqual(item.getState(), "PUBLISHED") ? viewHolder2.context.getString(R.string.coupon_already_download) : viewHolder2.context.getString(R.string.coupon_expire));
                binding2.tvFifth.setTextAppearance(R.style.Gray50_Size14);
                binding2.ivSecond.setVisibility(View.GONE);
                binding2.ivFirst.setEnabled(false);
            }
            ImageTextBinding3 binding3 = viewHolder2.binding;

            // The badge appears only for non-publishable coupons, and the first matching rule
            // below picks its text, in the order written.
            if (Intrinsics.areEqual(item.isPublishable(), Boolean.TRUE)) {
                binding3.tvThird.setVisibility(View.GONE);
            } else {
                // Cleared first so that a branch that never sets the selected flag leaves the
                // badge unselected.
                binding3.tvThird.setSelected(false);
                // PUBLISHED alone is not enough: usable must also be TRUE. A PUBLISHED coupon that
                // is not usable falls through to the withdraw and limit checks.
                if (Intrinsics.areEqual(item.getState(), "PUBLISHED") && Intrinsics.areEqual(item.isUsable(), Boolean.TRUE)) {
                    binding3.tvThird.setSelected(true);
                    binding3.tvThird.setText(viewHolder2.context.getString(R.string.coupon_state_active));
                    binding3.tvThird.setVisibility(View.VISIBLE);
                } else if (Intrinsics.areEqual(item.getState(), "INACTIVE_WITHDRAW") || Intrinsics.areEqual(item.getState(), "WITHDRAWING")) {
                    binding3.tvThird.setText(viewHolder2.context.getString(R.string.coupon_state_inactive));
                    binding3.tvThird.setSelected(false);
                    binding3.tvThird.setVisibility(View.VISIBLE);
                } else if (Intrinsics.areEqual(item.getState(), "INACTIVE_LIMIT")) {
                    binding3.tvThird.setText(viewHolder2.context.getString(R.string.coupon_state_inactive_limit));
                    binding3.tvThird.setSelected(false);
                    binding3.tvThird.setVisibility(View.VISIBLE);
                } else if (item.getLimitLeftCount() > 0) {
                    binding3.tvThird.setText(viewHolder2.context.getString(R.string.coupon_state_active_limit, Integer.valueOf(item.getLimitLeftCount())));
                    binding3.tvThird.setSelected(true);
                    binding3.tvThird.setVisibility(View.VISIBLE);
                } else {
                    binding3.tvThird.setVisibility(View.GONE);
                }
            }
            // A new dispatcher wrapping the holder replaces the previous listener on each bind.
            viewHolder2.binding.ivFirst.setOnClickListener(new ClickDispatcher(viewHolder2));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        // Views are inflated with the parent's context, while the holder receives the adapter's
        // context, which the bind uses for strings and colors.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ImageTextBinding3 imageTextBinding3 = DataBindingUtil.inflate(from, R.layout.item_available_coupon_info, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(imageTextBinding3, "inflate(LayoutInflater.f…nt.context),parent,false)");
        ItemActionListener contentActionListener = this.listener;
        return new AvailableCouponViewHolder(context, imageTextBinding3, contentActionListener);
    }
}
