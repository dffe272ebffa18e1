/*
 * Click handler for a creator's website link. It normalizes the stored URL, opens it with a VIEW
 * intent from the given activity, then logs a creator-link click with the creator's id. The two
 * link types run the same steps and differ only in the source label sent to analytics.
 */
package app.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rennovik.app.core.network.models.CreatorElement;
import com.rennovik.app.utils.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebsiteLinkClickListener implements View.OnClickListener {
    /**
     * 0 selects the first source label; any other value selects the second.
     */
    public final int linkType;
    public final String linkUrl;
    public final Activity activity;
    public final ProjectBannerBinder handler;
    /**
     * May be null; the logged id then falls back to an empty string.
     */
    public final CreatorElement creator;

    @Override
    public final void onClick(View view) {
        switch (this.linkType) {
            case 0: {
                String url;
                String steadioUrl = this.linkUrl;
                Activity activity = this.activity;
                ProjectBannerBinder this$0 = this.handler;
                CreatorElement it = this.creator;
                // linkUrl, activity and handler must be non-null, or these checks throw; creator
                // is not checked.
                Intrinsics.checkNotNullParameter(steadioUrl, "$steadioUrl");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!StringsKt.startsWith(steadioUrl, "http://", false) && !StringsKt.startsWith(steadioUrl, "https://", false)) {
                    url = "https://" + steadioUrl;
                } else {
                    url = steadioUrl;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // If no installed app handles the URI, startActivity throws
                // ActivityNotFoundException and the event below is not logged.
                activity.startActivity(intent);
                AnalyticsEvents.Companion eventTracker = AnalyticsEvents.trackerInstance;
                // The analytics context comes from the handler, not from the activity that started
                // the intent.
                Context context = this$0.context;
                String uuid = (it == null) ? null : it.getUuid();
                if (uuid == null) {
                    uuid = "";
                }
                // Both link types use the same event name and true flag; only the final source
                // label differs.
                eventTracker.trackCreatorLinkClicked(context, "Clicked Website Link", uuid, true, "steadio");
                return;
            }
            // Same steps as case 0, ending with the other source label.
            default: {
                String url;
                String idusUrl = this.linkUrl;
                Activity activity = this.activity;
                ProjectBannerBinder this$0 = this.handler;
                CreatorElement it = this.creator;
                Intrinsics.checkNotNullParameter(idusUrl, "$idusUrl");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!StringsKt.startsWith(idusUrl, "http://", false) && !StringsKt.startsWith(idusUrl, "https://", false)) {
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
