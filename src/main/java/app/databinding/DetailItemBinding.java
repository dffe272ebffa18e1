/*
 * Abstract binding for a community detail item. It holds final references to an avatar view, an
 * included reply-info binding, several layouts, text views and a WebView, plus an item listener
 * that the concrete binding sets through setItem. The static inflate builds an instance from
 * layout_community_detail through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.list.adapter.CommunityDetailAdapter;

public abstract class DetailItemBinding extends ViewDataBindingBase {

    public final ConstraintLayout layDelete;

    public final Barrier viewDivider;
        public static final int DEFAULT_VALUE = 0;

        public final AvatarView avatarView;

        /**
         * Holds the binding of an included layout rather than a plain view. It is taken from the
         * avatarInclude argument.
         */
        public final ReplyInfoBinding replyInfo;

        public final ConstraintLayout layContents;

        public final LinearLayout authorLayout;

        public final LinearLayout buttonLayout;

        public final LinearLayout layIsCreator;

        public final FrameLayout replyLayout;

        public final LinearLayout layOnlyBacker;

        public final ConstraintLayout leftLayout;

        public final ImageView iconView;

        public final TextView dateText;

        public final ConstraintLayout deleteLayout;

        public final TextView tvCommunityType;

        public final TextView countText;

        public final TextView authorText;

        public final TextView tvUpdateByCreator;

        public final WebView webview;

    /**
     * Public and writable; the concrete setItem implementation is what fills it.
     */
    public CommunityDetailAdapter.CommunityDetailListener item;

    /**
     * Fields take their views by position, not by name. For example, layDelete gets the infoLayout
     * argument, viewDivider gets barrierContent, leftLayout gets contentLayout, and webview gets
     * videoProgress. Any change to the parameter order changes which view each field refers to.
     */
    public DetailItemBinding(Object bindingComponent, View root, int localFieldCount, AvatarView avatarView, Barrier barrierContent, Barrier barrierPicture, ReplyInfoBinding avatarInclude, ImageView commentImage, ConstraintLayout infoLayout, ConstraintLayout constraintLayout, LinearLayout tagsLayout, LinearLayout buttonLayout, LinearLayout footerLayout, FrameLayout frameVideo, LinearLayout actionLayout, ConstraintLayout contentLayout, ImageView iconView, TextView contentDate, ConstraintLayout priceLayout, TextView commentEdit, TextView commentCount, TextView fundingName, TextView fundingDate, TextView confirmText, View divider, WebView videoProgress) {
        super(bindingComponent, root, localFieldCount);
        // Argument names differ from the field names they fill, so check this list rather than the
        // parameter names when tracing a view.
        this.layDelete = infoLayout;
        this.viewDivider = barrierContent;
        this.avatarView = avatarView;
        this.replyInfo = avatarInclude;
        this.layContents = constraintLayout;
        this.authorLayout = tagsLayout;
        this.buttonLayout = buttonLayout;
        this.layIsCreator = footerLayout;
        this.replyLayout = frameVideo;
        this.layOnlyBacker = actionLayout;
        this.leftLayout = contentLayout;
        this.iconView = iconView;
        this.dateText = contentDate;
        this.deleteLayout = priceLayout;
        this.tvCommunityType = commentEdit;
        this.countText = commentCount;
        this.authorText = fundingName;
        this.tvUpdateByCreator = confirmText;
        this.webview = videoProgress;
    }

    public abstract void setItem(CommunityDetailAdapter.CommunityDetailListener item);

    /**
     * Passes a null binding component so the library's default component is used. The result is
     * cast, so the binding generated for layout_community_detail must be a DetailItemBinding, or a
     * ClassCastException is thrown.
     */
    public static DetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (DetailItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.layout_community_detail, root, attachToRoot, null);
    }
}
