/*
 * Tracks the received-reward click, then opens the review-writing screen with the review attached
 * as an extra. All three fields are required, and onClick throws before tracking if any of them is
 * null.
 */
package app.deeplink;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.segment.analytics.Properties;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.project.review.ReviewWriteActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewWriteClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final ReviewElement reviewElement;
    public final Properties properties;

    public ReviewWriteClickListener(Properties properties, Context context, ReviewElement reviewElement) {
        this.properties = properties;
        this.context = context;
        this.reviewElement = reviewElement;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Properties properties = this.properties;
        Context context = this.context;
        ReviewElement reviewElement = this.reviewElement;
        Intrinsics.checkNotNullParameter(properties, "$properties");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(reviewElement, "$reviewElement");
        AnalyticsEvents.Companion analyticEventNew = AnalyticsEvents.trackerInstance;
        // Tracked before the intent is built, so the event is recorded even if startActivity then
        // throws.
        analyticEventNew.trackEvent("Clicked Received Reward Button", properties, context);

        Intrinsics.checkNotNullParameter(context, "context");
        Class toClass = ReviewWriteActivity.class;
        Intrinsics.checkNotNullParameter(toClass, "toClass");
        Intent intent = new Intent(context, ReviewWriteActivity.class);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter("ExtraParameterReview", "key");
        // The review travels under this key, so the receiving screen must read the same key.
        intent.putExtra("ExtraParameterReview", reviewElement);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(872415232);
        context.startActivity(intent);
    }
}
