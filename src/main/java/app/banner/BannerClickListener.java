/*
 * Click handler for one banner. It takes the context from the holder's item view and passes the
 * banner's link URL to handleDeepLink. It then sends a banner-click analytics event with the
 * screen section, the banner title and the source given at construction.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HomeBanner;
import com.rennovik.app.utils.AnalyticsEvents;

import app.project.adapter.ProjectBindingViewHolder;

/**
 * Opens a banner's link and records the banner click for the screen section it sits in.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final ProjectBindingViewHolder holder;
    public final String screenSection;
    public final HomeBanner banner;
    public final String source;

    public BannerClickListener(ProjectBindingViewHolder holder, String screenSection, HomeBanner banner, String source) {
        this.holder = holder;
        this.screenSection = screenSection;
        this.banner = banner;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        ContextExtensionsKt.handleDeepLink(context, banner.getLinkUrl());
        // Runs after handleDeepLink returns, so an exception thrown while handling the link skips
        // the event.
        AnalyticsEvents.Companion.trackEventBannerClicked(context, screenSection, banner.getTitle(), source);
    }
}
