/*
 * Turns a home element carrying a CollectionResponse into a feature header with a cover image and
 * a horizontal grid of up to 21 projects. bind reads the response's result for title, description,
 * project list, project count and cover URL, treating a missing response, body or result as null
 * throughout. A new ProjectListAdapter and grid layout manager are created on each bind, and one
 * click listener serves both the header and the view-all row.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CollectionResponse;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.list.adapter.ProjectListAdapter;

import app.adapter.TextBinder;
import app.click3.CenterSnapHelper;
import app.click3.MultiClickListener;
import app.decor.GridSpacingItemDecoration;
import app.databinding.HomeListWidgetBinding;

import java.util.ArrayList;

public final class CollectionSectionHolder extends HomeCardViewHolder {

    public final Context context;
    public final HomeListWidgetBinding binding;
    
    public CollectionSectionHolder(Context context, HomeListWidgetBinding hBinding) {
        super(hBinding);
        this.context = context;
        this.binding = hBinding;
    }

    @Override
    public void bind(HomeListElement element) {
        binding.tvTitle.setVisibility(View.GONE);
        binding.layFeature.setVisibility(View.VISIBLE);
        Object data = element.getData();
            CollectionResponse collection = data instanceof CollectionResponse ? (CollectionResponse) data : null;
            
            // subtitleText gets the result's title and titleText its description; both are set to
            // null, which a TextView shows as empty, when any level is missing.
            binding.subtitleText.setText(collection != null && collection.getBody() != null && collection.getBody().getResult() != null ? collection.getBody().getResult().getTitle() : null);
            binding.titleText.setText(collection != null && collection.getBody() != null && collection.getBody().getResult() != null ? collection.getBody().getResult().getDescription() : null);

            ProjectListAdapter projectListAdapter = new ProjectListAdapter(context, 11);
            ArrayList collectionList = collection != null && collection.getBody() != null && collection.getBody().getResult() != null ? collection.getBody().getResult().getSortedCollectionProjects() : null;
            if (collectionList != null) {
                // The list is copied in both branches so the adapter never holds the response's
                // own list; at most the first 21 items are kept.
                if (collectionList.size() > 21) {
                    collectionList = new ArrayList<>(collectionList.subList(0, 21));
                } else {
                    collectionList = new ArrayList<>(collectionList);

                }
                projectListAdapter.addItems(collectionList);

                // The "view all" row is only made visible when a list exists. Otherwise it is
                // hidden.
                binding.layMore.setVisibility(View.VISIBLE);
                // The count shown is the result's projectsCount, not the size of the trimmed list.
                TextBinder.setFormattedText(context,
                    R.string.view_all_project,
                    new Object[]{collection != null && collection.getBody() != null && collection.getBody().getResult() != null ? collection.getBody().getResult().getProjectsCount() : null},
                    binding.descriptionText);

            } else {
                binding.layMore.setVisibility(View.GONE);
            }
            
             // Row count: number of items, capped at 3, at least 1
             int span = (collectionList != null ? collectionList.size() : 1) < 3 ?  (collectionList != null && collectionList.size() == 0 ? 1 : (collectionList != null ? collectionList.size() : 1)) : 3;
            // Only the decoration at index 0 is removed before adding, which keeps a single
            // decoration when a recycled holder is rebound.
            if (binding.rvContents.getItemDecorationCount() > 0) {
                binding.rvContents.removeItemDecorationAt(0);
            }
            binding.rvContents.addItemDecoration(new GridSpacingItemDecoration(1, ContextExtensionsKt.dpToPx(context, 8.0F), false, ContextExtensionsKt.dpToPx(context, 6.0F)));
            binding.rvContents.setAdapter(projectListAdapter);
            // span rows: a null list gives 1, an empty list 1, two items 2 and 21 items 3, so
            // short lists leave no blank rows.
            binding.rvContents.setLayoutManager(new GridLayoutManager(context, span, GridLayoutManager.HORIZONTAL, false));
            binding.rvContents.removeOnItemTouchListener(touchListener);
            binding.rvContents.addOnItemTouchListener(touchListener);
            // With no result present, string concatenation makes the tag end in the text null.
            projectListAdapter.setTag("메인/기획전/" + (collection != null && collection.getBody() != null && collection.getBody().getResult() != null ? collection.getBody().getResult().getTitle() : null));

            CenterSnapHelper snapHelper = new CenterSnapHelper(binding.rvContents);
            // The generic view-all button is hidden here; layMore plays that role instead.
            binding.tvViewAll.setVisibility(View.GONE);
        // Integer.MIN_VALUE for both sizes asks Glide for the image at its original size, and
        // RESOURCE caches the decoded result on disk.
        GlideRequestBuilder<Drawable> requestBuilder = GlideApp.with(context)
                .asDrawable()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
        requestBuilder
                .load(collection != null && collection.getBody() != null && collection.getBody().getResult() != null ? collection.getBody().getResult().getBigCoverImageUrl() : null)
                .into(binding.badgeImage);
           // The listener receives the whole response, which is null when the element's data was
           // of another type.
           MultiClickListener clickListener = new MultiClickListener(this,  collection);
        binding.layFeature.setOnClickListener(clickListener);
        binding.layMore.setOnClickListener(clickListener);
    }
}
