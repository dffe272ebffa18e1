/*
 * Shows categories in one of two row layouts, chosen once by the isVerticalView flag given at
 * construction. In the vertical layout each row is a larger icon with a title. In the horizontal
 * layout each row is a smaller icon with a label, and a selected category is shown as a selected,
 * bold row. onCreateViewHolder picks the holder class from the flag, and onBindViewHolder branches
 * on that class. Both branches load icons through one shared Glide builder that the adapter passes
 * into each holder on bind.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBaseBinding;
import app.databinding.CategoryItemBinding3;

import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CategoryResponse;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends BaseListAdapter2<RecyclerView.ViewHolder, CategoryResponse> {
    public final Context context;
    public final boolean isVerticalView;
    /**
     * Shared icon loader: disk cache holds the decoded resource, and its size depends on the
     * layout mode.
     */
    public final GlideRequestBuilder<Drawable> requestBuilder;

    public CategoryAdapter(Context context, boolean isVerticalView) {
        super();

        this.context = context;
        this.isVerticalView = isVerticalView;

        // The target size is 38dp in vertical mode and 24dp in horizontal mode, converted to
        // pixels for the current screen density.
        GlideRequestBuilder<Drawable> builder = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(ContextExtensionsKt.dpToPx(context, isVerticalView ? 38.0F : 24.0F));
        this.requestBuilder = builder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder)holder;
            // The builder is handed to the holder on every bind, so a holder's request stays null
            // until it is first bound.
            imageHolder.request = this.requestBuilder;
            CategoryResponse category = this.getItem(position);
            if (category != null) {
                imageHolder.binding.setCategory(category);
                imageHolder.binding.setAdapterListener(imageHolder);
                imageHolder.binding.titleText.setText(category.getName());
                GlideRequestBuilder<Drawable> request = imageHolder.request;
                // The icon load runs only when the holder has a builder. Since it was just
                // assigned above, that is the usual case.
                RequestBuilder imageBuilder = null;
                if (request != null) {
                    imageBuilder = request.load(category.getIcon());
                }

                if (imageBuilder != null) {
                    imageBuilder.into(imageHolder.binding.iconImage);
                }
            }
        } else if (holder instanceof HorizontalViewHolder) {
            HorizontalViewHolder horizontalHolder = (HorizontalViewHolder)holder;
            horizontalHolder.request = this.requestBuilder;
            CategoryResponse category = this.getItem(position);
            if (category != null) {
                ViewGroup layout = horizontalHolder.binding.mLayout;
                Boolean selected = category.isSelected();
                // A null isSelected counts as not selected.
                layout.setSelected(selected != null ? selected.booleanValue() : false);
                TextView textView = horizontalHolder.binding.mTextView;
                Typeface typeface = textView.getTypeface();
                // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. Only an explicit TRUE makes
                // the label bold, while null or false keeps it normal. It is set on every bind so
                // a recycled row does not stay bold.
                int style = Intrinsics.areEqual(category.isSelected(), Boolean.TRUE) ? 1 : 0;
                textView.setTypeface(typeface, style);
                horizontalHolder.binding.setCategory(category);
                horizontalHolder.binding.setListener(horizontalHolder);
                horizontalHolder.binding.mTextView.setText(category.getName());
                GlideRequestBuilder<Drawable> request = horizontalHolder.request;
                RequestBuilder imageBuilder = null;
                if (request != null) {
                    imageBuilder = request.load(category.getIcon());
                }

                if (imageBuilder != null) {
                    imageBuilder.into(horizontalHolder.binding.mImageView);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. Every holder in one adapter has the same class because
        // isVerticalView cannot change after construction.
        if (isVerticalView) {
            LayoutInflater inflater = LayoutInflater.from(context);
            CategoryBaseBinding binding = CategoryBaseBinding.inflate(inflater, parent, false);
            return new ImageViewHolder(binding, this.listener);
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            CategoryItemBinding3 binding = CategoryItemBinding3.inflate(inflater, parent, false);
            return new HorizontalViewHolder(binding, this.listener);
        }
    }

    /**
     * Holder for the vertical layout. It keeps the binding, the adapter's listener and the Glide
     * builder that the adapter sets during bind.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final CategoryBaseBinding binding;
        public final ItemActionListener listener;
        public GlideRequestBuilder<Drawable> request;

        public ImageViewHolder(CategoryBaseBinding binding, ItemActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    /**
     * Holder for the horizontal layout, with the same fields as ImageViewHolder but bound to the
     * horizontal item layout.
     */
    public static final class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding3 binding;
        public final ItemActionListener listener;
        public GlideRequestBuilder<Drawable> request;

        public HorizontalViewHolder(CategoryItemBinding3 binding, ItemActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
