/*
 * Shows home banners in a RecyclerView as image cards. Each card is loaded through one shared
 * Glide request and gets a click listener that carries the banner, the screen section and the
 * source. The public banners list starts empty and is not filled in this class. With two or more
 * entries the row count is inflated and positions wrap around the list, so scrolling never reaches
 * an end.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.HomeBanner;

import java.util.ArrayList;

import app.banner.BannerClickListener;
import app.databinding.ImageCardBinding;
import app.project.adapter.ProjectBindingViewHolder;

public final class BannerAdapter extends RecyclerView.Adapter {
    public final ArrayList<HomeBanner> banners;
    public final String screenSection;
    public final GlideRequestBuilder<Drawable> imageRequest;
    public final String source;

    public BannerAdapter(
            Context context,
            String screenSection,
            String source) {

        this.screenSection = screenSection;
        this.source = source;
        this.banners = new ArrayList<>();
        // Built once and reused for every bind; DiskCacheStrategy.RESOURCE keeps the decoded image
        // on disk for later loads.
        GlideRequestBuilder<Drawable> request = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        this.imageRequest = request;
    }

    // More than one banner is shown as an endless loop.
    @Override
    public int getItemCount() {
        // No banners gives zero rows, so onBindViewHolder never takes a modulo by zero. One banner
        // gives one row and no wrap.
        return this.banners.size() > 1 ? Integer.MAX_VALUE : this.banners.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProjectBindingViewHolder vh = (ProjectBindingViewHolder) viewHolder;
        // Positions wrap onto the list: with 3 banners, position 7 gives 7 % 3 = 1, the second
        // banner.
        HomeBanner item = this.banners.get(i % banners.size());
        HomeBanner banner = item;
        String section = this.screenSection;
        GlideRequestBuilder<Drawable> glideRequestBuilder = this.imageRequest;
        String bannerSource = this.source;
        glideRequestBuilder.load(banner.getMobileImageUrl()).into(vh.binding.cardImage);
        vh.binding.getRoot().setOnClickListener(new BannerClickListener(vh, section, banner, bannerSource));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = ImageCardBinding.RESERVED;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        ImageCardBinding imageCardBinding = (ImageCardBinding) DataBindingUtil.inflate(from, R.layout.item_banner, viewGroup, false, null);
        return new ProjectBindingViewHolder(imageCardBinding);
    }
}
