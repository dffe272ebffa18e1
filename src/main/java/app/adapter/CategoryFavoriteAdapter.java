/*
 * Lists categories, each with a title, a like icon and a notification icon, and lets the user
 * reorder them by drag while editMode is on. ListAdapter diffs rows by category id, and rows are
 * bound from getItem. A drag move goes through onItemMoved, which swaps order values in the items
 * field, re-sorts it and hands the list to orderListener. Icon clicks and the drag handle get
 * listener objects built on each bind from this adapter and the row's item or holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CategoryForNotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.ViewClickKt;
import app.click3.ItemMoveCallback;
import app.click3.MultiClickListener;
import app.databinding.ImageTitleBinding;
import app.favorite.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFavoriteAdapter extends ListAdapter implements ItemMoveCallback.MoveListener {
    public final Context context;
    // When set, drag handles are shown and rows can be reordered.
    public boolean editMode;
    /**
     * Not set by the constructor; it is assigned from outside.
     */
    public CategoryItemListener itemListener;
    /**
     * Starts empty and is what onItemMoved swaps and sorts; onBindViewHolder reads getItem instead
     * of this field.
     */
    public ArrayList<CategoryForNotificationItem> items;
    /**
     * May stay null; onItemMoved checks it before calling.
     */
    public CategoryOrderListener orderListener;

    public interface CategoryItemListener {
        void onLikeToggled(CategoryForNotificationItem categoryForNotificationItem, boolean z);

        void onLikeClicked(CategoryForNotificationItem categoryForNotificationItem);

        void onNotificationClicked(CategoryForNotificationItem categoryForNotificationItem);
    }

    /**
     * onOrderChanged gets the full sorted items list after each move; onStartDrag gets the holder
     * to drag.
     */
    public interface CategoryOrderListener {
        void onOrderChanged(List<CategoryForNotificationItem> list);

        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    public static final class CategoryDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            CategoryForNotificationItem oldItem = (CategoryForNotificationItem) obj;
            CategoryForNotificationItem newItem = (CategoryForNotificationItem) obj2;
            // Any differing field counts as changed content, so a new order value alone makes
            // DiffUtil rebind the row. The two flags are compared as nullable Boolean objects.
            return Intrinsics.areEqual(oldItem.getCategoryId(), newItem.getCategoryId()) && Intrinsics.areEqual(oldItem.getCategoryName(), newItem.getCategoryName()) && Intrinsics.areEqual(oldItem.getCategorySlug(), newItem.getCategorySlug()) && Intrinsics.areEqual(oldItem.getOrder(), newItem.getOrder()) && Intrinsics.areEqual(oldItem.isLiked(), newItem.isLiked()) && Intrinsics.areEqual(oldItem.isReceivedNotification(), newItem.isReceivedNotification());
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            CategoryForNotificationItem oldItem = (CategoryForNotificationItem) obj;
            CategoryForNotificationItem newItem = (CategoryForNotificationItem) obj2;
            // The category id is the row's identity, so a row that keeps its id is moved or
            // updated rather than removed and re-added.
            return Intrinsics.areEqual(oldItem.getCategoryId(), newItem.getCategoryId());
        }
    }

    public static final class CategoryOrderComparator<T> implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            CategoryForNotificationItem a = (CategoryForNotificationItem) obj;
            CategoryForNotificationItem b = (CategoryForNotificationItem) obj2;
            // Compares only the order values, passing them as nullable values to compareNullable.
            return MiscUtilsKt.compareNullable(a.getOrder(), b.getOrder());
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only one view type exists; onCreateViewHolder ignores the type it is given.
         */
        public static final int viewType = 0;
        public final ImageTitleBinding binding;

        public CategoryViewHolder(ImageTitleBinding imageTitleBinding) {
            super(imageTitleBinding.getRoot());
            this.binding = imageTitleBinding;
        }
    }

    public CategoryFavoriteAdapter(Context context2) {
        super(new CategoryDiffCallback());
        this.context = context2;
        this.items = new ArrayList<>();
    }

    // Swaps the order values of the two rows and keeps the list sorted by order.
    @Override
    public void onItemMoved(int i, int i2) {
        // Moves edit the items list, which the screen also submits to ListAdapter. Example: rows at 0 and
        // 1 with orders 1 and 2 become 2 and 1. Sorting then puts each row at its new position.
        Integer order = this.items.get(i).getOrder();
        this.items.get(i).setOrder(this.items.get(i2).getOrder());
        this.items.get(i2).setOrder(order);
        List<CategoryForNotificationItem> list = this.items;
        // Collections.sort is stable, so rows with equal orders keep their relative places; a list
        // of one row needs no sort.
        if (list.size() > 1) {
            Collections.sort(list, new CategoryOrderComparator<>());
        }
        // For neighbouring rows, the swap and sort give the same list as moving one row past the
        // other, which is the change notifyItemMoved announces.
        notifyItemMoved(i, i2);
        CategoryOrderListener categoryOrderListener = this.orderListener;
        if (categoryOrderListener != null) {
            // The listener receives the items list itself, not a copy, so later moves change what
            // it holds.
            categoryOrderListener.onOrderChanged(this.items);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        CategoryForNotificationItem item = (CategoryForNotificationItem) getItem(i);
        CategoryForNotificationItem categoryForNotification = item;
        // editMode is read at bind time, so a change to it only shows on rows bound afterwards.
        boolean z = this.editMode;
        ImageView imageView = categoryViewHolder.binding.leftIcon;
        imageView.setVisibility(z ? View.VISIBLE : View.GONE);
        categoryViewHolder.binding.titleText.setText(categoryForNotification.getCategoryName());
        // Only an explicit TRUE selects the icon; null and false leave it unselected. The next
        // line does the same for notifications.
        categoryViewHolder.binding.centerIcon.setSelected(Intrinsics.areEqual(categoryForNotification.isLiked(), (Object) Boolean.TRUE));
        categoryViewHolder.binding.rightIcon.setSelected(Intrinsics.areEqual(categoryForNotification.isReceivedNotification(), (Object) Boolean.TRUE));
        ImageView imageView2 = categoryViewHolder.binding.centerIcon;
        ViewClickKt.setDebouncedClickListener(imageView2, new MultiClickListener(this, categoryForNotification));
        ImageView imageView3 = categoryViewHolder.binding.rightIcon;
        // The position is captured at bind time. notifyItemMoved does not rebind, so it is not
        // updated when rows move; the click looks up the item's current position instead.
        ViewClickKt.setDebouncedClickListener(imageView3, new ActionClickListener(this, categoryForNotification, i));
        if (z) {
            // The drag handle gets a touch listener, built with this adapter and the holder, only
            // when editMode is on.
            categoryViewHolder.binding.leftIcon.setOnTouchListener(new DispatchTouchListener(this, categoryViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context, not the parent's; attachToParent is false because
        // RecyclerView adds the row itself.
        LayoutInflater from = LayoutInflater.from(this.context);
        int i2 = ImageTitleBinding.DEFAULT_TAG;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        ImageTitleBinding imageTitleBinding = (ImageTitleBinding) DataBindingUtil.inflate(from, R.layout.itemview_category_favorite_notification, viewGroup, false, null);
        return new CategoryViewHolder(imageTitleBinding);
    }
}
