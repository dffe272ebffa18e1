/*
 * Opens a hero banner's link on click, then records a "Clicked Hero Item" analytics event. For ad
 * items that have a campaign id, it also starts the ad service. The item, its position and the
 * total count are captured when the listener is built, so the event reflects those values as they
 * were at bind time.
 */
package app.contents;

import android.content.Context;
import android.view.View;

import com.segment.analytics.Properties;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HeroItem;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HeroItemClickListener implements View.OnClickListener {
    public final Context context;
    public final HeroItem item;
    public final HeroItemViewHolder holder;
    public final int position;
    public final int itemCount;

    public HeroItemClickListener(Context context, HeroItem item, HeroItemViewHolder holder, int position, int itemCount) {
        this.context = context;
        this.item = item;
        this.holder = holder;
        this.position = position;
        this.itemCount = itemCount;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View v) {
        Context context = this.context;
        HeroItem item = this.item;
        HeroItemViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ContextExtensionsKt.handleDeepLink(context, item.getUrl());
        AnalyticsEvents.Companion tracker = AnalyticsEvents.trackerInstance;
        Properties properties = tracker.createBaseProperties("Browse");
        ((Map) properties).put("hero_item_title", item.getTitle());
        ((Map) properties).put("hero_item_description", item.getDescription());
        ((Map) properties).put("hero_id", item.getId());

        // Position in the hero rotation, starting at 1
        final int actualPosition = position <= 0 ? 1 : (position % itemCount) + 1;
        ((Map) properties).put("position", actualPosition);

        tracker.trackEvent("Clicked Hero Item", properties, context);
        // Comparing with Boolean.TRUE treats a null isAds as false.
        if (Intrinsics.areEqual(item.isAds(), Boolean.TRUE)) {
            String adsCampaignUuid = item.getAdsCampaignUuid();
            if (adsCampaignUuid != null && adsCampaignUuid.length() != 0) {
                String campaignUuid = item.getAdsCampaignUuid();
                if (campaignUuid != null) {
                    // The ad service receives the raw position, not the wrapped actualPosition.
                    ContextExtensionsKt.startAdService(
                            context,
                            position,
                            null,
                            campaignUuid,
                            "m-hero",
                            "c",
                            item.getId()
                    );
                }
            }
        }
    }
}
