/*
 * Handles the two click targets of the recent-notice banner in MyInfoFragment, chosen by kind.
 * Kind 0 dismisses the banner and stores the dismissed notice's id; any other value opens that
 * notice's page. Both paths read the notice's numeric id and call requireContext, which throws
 * IllegalStateException if the fragment is not attached.
 */
package app.notice;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.RecentNoticeItem;
import com.rennovik.app.home.myinfo.MyInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeClickListener implements View.OnClickListener {
    public final int kind;
    public final RecentNoticeItem notice;
    public final MyInfoFragment fragment;

    public NoticeClickListener(RecentNoticeItem recentNoticeItem, MyInfoFragment myInfoFragment, int i) {
        this.kind = i;
        this.notice = recentNoticeItem;
        this.fragment = myInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Remembers the closed notice and hides the single-line banner.
                RecentNoticeItem notice = this.notice;
                MyInfoFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(notice, "$notice");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null id skips saving, but the banner below is still hidden.
                Number id = notice.getId();
                if (id != null) {
                    long longValue = id.longValue();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Long l = longValue;
                    SharedPreferences.Editor editor = SharedPreferenceExtentionKt.getPreferences(context, "rennovik_system").edit();
                    editor.putLong("CLOSED_RECENT_NOTICE_ID", l != null ? l.longValue() : 0L);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the click handler does not wait on storage.
                    editor.apply();
                }
                View noticeView = fragment.getBinding().layNoticeSingleLine;
                Intrinsics.checkNotNullExpressionValue(noticeView, "binding.layNoticeSingleLine");
                noticeView.setVisibility(View.GONE);
                return;
            }
            default: {
                // Opens the notice page.
                RecentNoticeItem notice = this.notice;
                MyInfoFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(notice, "$notice");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With a null id nothing happens: no page opens and no click is tracked.
                Number id = notice.getId();
                if (id != null) {
                    long longValue = id.longValue();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The page address ends with the id, so id 42 opens the notices path ending in
                    // /42.
                    ContextExtensionsKt.openUrl(context, "https://www.service.example/notices/" + longValue);
                    // Records the menu click with a fixed label after the page is opened.
                    fragment.trackMenuClick("\uacf5\uc9c0\uc0ac\ud56d");
                }
                return;
            }
        }
    }
}
