/*
 * Shows pages of coupons. Each row has the project cover image, the amount as won, the expiry date
 * and a state message. The message text, the colours and whether the delete button is enabled
 * depend on getCouponType. Items may be null, since PagingDataAdapter returns null for
 * placeholders, and every read of the coupon's fields in onBindViewHolder checks for null first.
 * Two views in each row get CouponClickListener instances that open the coupon's project through
 * CouponViewHolder.openProjectDetail.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CouponElement;
import com.rennovik.app.core.network.models.CouponListResponseKt;
import com.rennovik.app.core.network.models.CouponType;
import com.rennovik.app.project.ProjectDetailActivity;

import app.base.ViewClickKt;
import app.databinding.CouponBinding2;
import app.deeplink.TextFormatKt;
import app.fragments.ActivityStarter;
import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Built once in the constructor and shared by all binds.
     */
    public final GlideRequestBuilder<Drawable> imageRequest;

    /**
     * Keeps the context itself, so binds can read strings and colours and clicks can start
     * activities.
     */
    public static final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final CouponBinding2 binding;
        public final Context context;

        public CouponViewHolder(Context context2, CouponBinding2 couponBinding2) {
            super(couponBinding2.getRoot());
            this.context = context2;
            this.binding = couponBinding2;
        }

        /**
         * The permalink, which may be null, is put in the intent under the key
         * ExtraParameterProjectId, and the activity is launched through ActivityStarter.
         */
        public final void openProjectDetail(String permalink) {
            Context context2 = this.context;
            Class<ProjectDetailActivity> cls = ProjectDetailActivity.class;
            Intent intent = new Intent(context2, cls);
            intent.putExtra("ExtraParameterProjectId", permalink);
            ActivityStarter.launchActivity(context2, intent, -1, null, null);
        }
    }

    public CouponAdapter(Context context2) {
        super(new CouponDiffCallback());
        this.context = context2;
        // override fixes the loaded image to the pixel size dpToPx returns for 26, used for both
        // width and height.
        GlideRequestBuilder<Drawable> request = GlideApp.with(context2).asDrawable().override(ContextExtensionsKt.dpToPx(this.context, 26.0f));
        this.imageRequest = request;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
        CouponElement coupon = (CouponElement) getItem(i);
        GlideRequestBuilder<Drawable> glideRequestBuilder = this.imageRequest;
        CouponBinding2 couponBinding2 = couponViewHolder.binding;
        // Hands the coupon to the layout's binding variable; the lines below set the remaining
        // views by hand.
        couponBinding2.setCoupon(coupon);
        // A null coupon passes a null URL to Glide; the cover image goes into the view named
        // icDelete.
        glideRequestBuilder.load(coupon != null ? coupon.getProjectCoverImageUrl() : null).into(couponViewHolder.binding.icDelete);
        TextView element = couponViewHolder.binding.tvCouponDate;
        // The amount goes out as plain digits, for example 5000 becomes "5000". formatWon does
        // the formatting.
        String valueOf = coupon != null ? Integer.valueOf(coupon.getAmount()).toString() : null;
        Context context2 = couponViewHolder.context;
        // formatWon receives null when the coupon is null; its result goes into tvCouponDate.
        element.setText(TextFormatKt.formatWon(valueOf, context2));
        TextView textView = couponViewHolder.binding.tvCouponAmount;
        Context context3 = couponViewHolder.context;
        int i2 = R.string.coupon_expire_date;
        Object[] objArr = new Object[1];
        String expiredAt = coupon != null ? coupon.getExpiredAt() : null;
        objArr[0] = expiredAt != null ? TextFormatKt.toDotDate(expiredAt) : null;
        textView.setText(context3.getString(i2, objArr));
        ImageView imageView = couponViewHolder.binding.btnDelete;
        // Type 0 marks the btnDelete click and type 1 the layoutDel click.
        ViewClickKt.setDebouncedClickListener(imageView, new CouponClickListener(couponViewHolder, coupon, 0));
        ConstraintLayout constraintLayout = couponViewHolder.binding.layoutDel;
        ViewClickKt.setDebouncedClickListener(constraintLayout, new CouponClickListener(couponViewHolder, coupon, 1));
        TextView textView2 = couponViewHolder.binding.tvCouponMessage;
        // Reset to visible on every bind, because the ACTIVE_LIMIT branch may hide it and holders
        // are reused.
        textView2.setVisibility(View.VISIBLE);
        CouponType couponState = CouponListResponseKt.getCouponType(coupon);
        // With no state, the row shows the inactive text and the expire label, then returns before
        // any colour or enabled flag is set.
        if (couponState == null) {
            TextView textView3 = couponViewHolder.binding.tvCouponMessage;
            Context context4 = couponViewHolder.context;
            textView3.setText(context4.getString(R.string.coupon_state_inactive));
            couponViewHolder.binding.tvCouponMessage.setSelected(false);
            TextView textView4 = couponViewHolder.binding.btnOrder;
            Context context5 = couponViewHolder.context;
            textView4.setText(context5.getString(R.string.coupon_expire));
            return;
        }
        // Both inactive states grey out the order label and the use icon and disable btnDelete;
        // they differ only in the message text.
        if (couponState == CouponType.INACTIVE_LIMIT) {
            TextView textView5 = couponViewHolder.binding.tvCouponMessage;
            Context context6 = couponViewHolder.context;
            textView5.setText(context6.getString(R.string.coupon_state_inactive_limit));
            couponViewHolder.binding.tvCouponMessage.setSelected(false);
            TextView textView6 = couponViewHolder.binding.btnOrder;
            Context context7 = couponViewHolder.context;
            textView6.setText(context7.getString(R.string.coupon_expire));
            TextView textView7 = couponViewHolder.binding.btnOrder;
            Context context8 = couponViewHolder.context;
            textView7.setTextColor(ContextCompat.getColor(context8, R.color.gray_40));
            couponViewHolder.binding.btnDelete.setEnabled(false);
            ImageView imageView2 = couponViewHolder.binding.btnUse;
            Context context9 = couponViewHolder.context;
            imageView2.setColorFilter(ContextCompat.getColor(context9, R.color.gray_40));
        } else if (couponState == CouponType.INACTIVE) {
            TextView textView8 = couponViewHolder.binding.tvCouponMessage;
            Context context10 = couponViewHolder.context;
            textView8.setText(context10.getString(R.string.coupon_state_inactive));
            couponViewHolder.binding.tvCouponMessage.setSelected(false);
            TextView textView9 = couponViewHolder.binding.btnOrder;
            Context context11 = couponViewHolder.context;
            textView9.setText(context11.getString(R.string.coupon_expire));
            TextView textView10 = couponViewHolder.binding.btnOrder;
            Context context12 = couponViewHolder.context;
            textView10.setTextColor(ContextCompat.getColor(context12, R.color.gray_40));
            couponViewHolder.binding.btnDelete.setEnabled(false);
            ImageView imageView3 = couponViewHolder.binding.btnUse;
            Context context13 = couponViewHolder.context;
            imageView3.setColorFilter(ContextCompat.getColor(context13, R.color.gray_40));
        } else if (couponState == CouponType.ACTIVE) {
            TextView textView11 = couponViewHolder.binding.tvCouponMessage;
            Context context14 = couponViewHolder.context;
            textView11.setText(context14.getString(R.string.coupon_state_active));
            couponViewHolder.binding.tvCouponMessage.setSelected(true);
            TextView textView12 = couponViewHolder.binding.btnOrder;
            Context context15 = couponViewHolder.context;
            textView12.setText(context15.getString(R.string.coupon_go_backing));
            TextView textView13 = couponViewHolder.binding.btnOrder;
            Context context16 = couponViewHolder.context;
            textView13.setTextColor(ContextCompat.getColor(context16, R.color.peach_80));
            ImageView imageView4 = couponViewHolder.binding.btnUse;
            Context context17 = couponViewHolder.context;
            imageView4.setColorFilter(ContextCompat.getColor(context17, R.color.peach_80));
            couponViewHolder.binding.btnDelete.setEnabled(true);
        } else if (couponState == CouponType.ACTIVE_LIMIT) {
            // The count message shows only while uses remain. For example, 3 left formats
            // coupon_state_active_limit with 3, while 0 hides the message.
            if ((coupon != null ? coupon.getLimitLeftCount() : 0) > 0) {
                TextView textView14 = couponViewHolder.binding.tvCouponMessage;
                Context context18 = couponViewHolder.context;
                textView14.setText(context18.getString(R.string.coupon_state_active_limit, coupon != null ? Integer.valueOf(coupon.getLimitLeftCount()) : null));
                couponViewHolder.binding.tvCouponMessage.setSelected(true);
            } else {
                TextView textView15 = couponViewHolder.binding.tvCouponMessage;
                textView15.setVisibility(View.GONE);
            }
            // Apart from the message, an ACTIVE_LIMIT row looks the same as an ACTIVE one.
            TextView textView16 = couponViewHolder.binding.btnOrder;
            Context context19 = couponViewHolder.context;
            textView16.setText(context19.getString(R.string.coupon_go_backing));
            TextView textView17 = couponViewHolder.binding.btnOrder;
            Context context20 = couponViewHolder.context;
            textView17.setTextColor(ContextCompat.getColor(context20, R.color.peach_80));
            ImageView imageView5 = couponViewHolder.binding.btnUse;
            Context context21 = couponViewHolder.context;
            imageView5.setColorFilter(ContextCompat.getColor(context21, R.color.peach_80));
            couponViewHolder.binding.btnDelete.setEnabled(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_coupon with the adapter's context, which the holder also keeps;
        // attachToParent is false because RecyclerView attaches the view.
        LayoutInflater from = LayoutInflater.from(this.context);
        int i2 = CouponBinding2.DEFAULT_INDEX;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        CouponBinding2 couponBinding2 = (CouponBinding2) DataBindingUtil.inflate(from, R.layout.item_coupon, viewGroup, false, null);
        return new CouponViewHolder(this.context, couponBinding2);
    }

    public static final class CouponDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            CouponElement oldItem = (CouponElement) obj;
            CouponElement newItem = (CouponElement) obj2;
            // Compares title, amount, expiry, remaining count, permalink and cover URL. For
            // example, the same key with the remaining count going from 3 to 2 rebinds the row.
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) && oldItem.getAmount() == newItem.getAmount()
                    && Intrinsics.areEqual(oldItem.getExpiredAt(), newItem.getExpiredAt())
                    && oldItem.getLimitLeftCount() == newItem.getLimitLeftCount()
                    && Intrinsics.areEqual(oldItem.getProjectPermalink(), newItem.getProjectPermalink())
                    && Intrinsics.areEqual(oldItem.getProjectCoverImageUrl(), newItem.getProjectCoverImageUrl());
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            CouponElement oldItem = (CouponElement) obj;
            CouponElement newItem = (CouponElement) obj2;
            // The key identifies a coupon, so a reload with the same keys updates rows in place
            // rather than replacing them.
            return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
        }
    }
}
