package app.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rennovik.app.core.network.models.CreatorElement;
import com.rennovik.app.utils.AnalyticsEvents;

import pm.StringSearchUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a creator's external website link. linkType only picks the analytics label
 * sent; both branches otherwise behave the same.
 */
public final class WebsiteLinkClickListener implements View.OnClickListener {
    public final int linkType;
    public final String linkUrl;
    public final Activity activity;
    public final ProjectBannerBinder handler;
    public final CreatorElement creator;

    @Override
    public final void onClick(View view) {
        // Only 0 maps to the "steadio" label. Every other value, not just 1, falls to the "idus"
        // branch.
        switch (this.linkType) {
            case 0: {
                String url;
                String steadioUrl = this.linkUrl;
                Activity activity = this.activity;
                ProjectBannerBinder this$0 = this.handler;
                CreatorElement it = this.creator;
                Intrinsics.checkNotNullParameter(steadioUrl, "$steadioUrl");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!StringSearchUtils.startsWith(steadioUrl, "http://", false, 2) && !StringSearchUtils.startsWith(steadioUrl, "https://", false, 2)) {
                    url = "https://" + steadioUrl;
                } else {
                    url = steadioUrl;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // The link opens before tracking runs. If no app handles the VIEW intent,
                // startActivity throws and the click is not tracked.
                activity.startActivity(intent);
                AnalyticsEvents.Companion eventTracker = AnalyticsEvents.trackerInstance;
                Context context = this$0.context;
                // A missing creator or uuid is reported as an empty string, never null.
                String uuid = (it == null) ? null : it.getUuid();
                if (uuid == null) {
                    uuid = "";
                }
                eventTracker.trackCreatorLinkClicked(context, "Clicked Website Link", uuid, true, "steadio");
                return;
            }
            default: {
                String url;
                String idusUrl = this.linkUrl;
                Activity activity = this.activity;
                ProjectBannerBinder this$0 = this.handler;
                CreatorElement it = this.creator;
                Intrinsics.checkNotNullParameter(idusUrl, "$idusUrl");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!StringSearchUtils.startsWith(idusUrl, "http://", false, 2) && !StringSearchUtils.startsWith(idusUrl, "https://", false, 2)) {
                    url = "https://" + idusUrl;
                } else {
                    url = idusUrl;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
                AnalyticsEvents.Companion eventTracker = AnalyticsEvents.trackerInstance;
                Context context = this$0.context;
                String uuid = (it == null) ? null : it.getUuid();
                if (uuid == null) {
                    uuid = "";
                }
                eventTracker.trackCreatorLinkClicked(context, "Clicked Website Link", uuid, true, "idus");
                return;
            }
        }
    }

    public WebsiteLinkClickListener(String linkUrl, Activity activity, ProjectBannerBinder handler, CreatorElement creator, int linkType) {
        this.linkType = linkType;
        this.linkUrl = linkUrl;
        this.activity = activity;
        this.handler = handler;
        this.creator = creator;
    }
}
