/*
 * Binds one card of a post list to a HalfWidthCardViewHolder and handles two kinds of click:
 * source 1 from the footer opens the post, and source 2 from the profile area opens the creator.
 * Each click opens a web link when no launch intent exists for the checked package, and otherwise
 * starts a VIEW intent on the element's app link. Either way, it then sends an analytics event.
 * The constructor creates both handlers and calls invalidateAll, so the first executeBindings
 * attaches them as single-click listeners. setHandler only flags a rebind, and the handler and its
 * element are read when the click arrives.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.contents.HalfWidthCardViewHolder;
import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.SteadioListElement;
import com.rennovik.app.utils.AnalyticsEvents;

public class SteadioItemBinding2 extends SteadioItemBinding implements ClickHandler.Listener {

    @NonNull
    public static final SparseIntArray VIEW_IDS;

    static {
        // Fourteen slots. Index 0 is the root. Indexes 1 and 2 are not listed here and are passed
        // to the parent as constraint layouts. Indexes 3 to 13 come from this table, for example
        // index 10 for the profile image and index 13 for the audio icon.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_post, 3);
        VIEW_IDS.put(R.id.iv_post_gradient, 4);
        VIEW_IDS.put(R.id.tv_post_category, 5);
        VIEW_IDS.put(R.id.lay_post_title, 6);
        VIEW_IDS.put(R.id.tv_post_title, 7);
        VIEW_IDS.put(R.id.tv_post_content, 8);
        VIEW_IDS.put(R.id.view, 9);
        VIEW_IDS.put(R.id.iv_profile, 10);
        VIEW_IDS.put(R.id.tv_name, 11);
        VIEW_IDS.put(R.id.tv_user_introduce, 12);
        VIEW_IDS.put(R.id.iv_audio, 13);
    }

    @NonNull
    public final View.OnClickListener postClickListener;
    @NonNull
    public final View.OnClickListener profileClickListener;
    public long mDirtyFlags = -1L;

    public SteadioItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private SteadioItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[13],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (View) bindings[9]);
        // The two layouts that later receive click listeners have their tags cleared, along with
        // the root.
        this.profileLayout.setTag(null);
        this.layoutFooter.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 selects the post branch and id 2 the profile branch of _internalCallbackOnClick.
        postClickListener = new ClickHandler(this, 1);
        profileClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is the handler and id 6 the item. Any other id returns false, so the caller knows
        // it was not handled.
        if (31 == variableId) {
            setHandler((HalfWidthCardViewHolder) variable);
        } else if (6 == variableId) {
            setItem((SteadioListElement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SteadioListElement element) {
        // No flag is set and no rebind is requested, and executeBindings does not read the item.
        this.item = element;
    }

    @Override
    public void setHandler(@Nullable HalfWidthCardViewHolder Handler) {

        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 only causes a rebind that clears the flags. Listeners are attached solely
            // under the 0x4 bit that invalidateAll sets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Sent as screen_section when the holder's fullWidth is true. When fullWidth is false, the
        // other literal is sent instead.
        String allViewSection = "\uba54\uc778/\uc804\uccb4\ubcf4\uae30";
        switch (sourceId) {
            case 1: {
                HalfWidthCardViewHolder handler = this.handler;
                // A null holder makes the click do nothing at all, including the analytics event.
                if (handler != null) {
                    // Without the Steadio app installed, the web link is opened instead
                    if (handler.context.getPackageManager().getLaunchIntentForPackage("steadio.co") == null) {
                        // The element comes from handler.binding.item, so whatever binding the
                        // holder keeps supplies it. A null element or a null postLink leaves this
                        // web path doing nothing.
                        SteadioListElement element = handler.binding.item;
                        if (element != null) {
                            String postLink = element.getPostLink();
                            if (postLink != null) {
                                ContextExtensionsKt.openUrl(handler.context, postLink);
                            }
                        }
                    } else {
                        // With a launch intent present, the postBlink string is parsed as a URI
                        // and started as an ACTION_VIEW intent. A null element or link skips this
                        // step, but the event below is still sent.
                        Context context = handler.context;
                        SteadioListElement element = handler.binding.item;
                        String postBlink = element != null ? element.getPostBlink() : null;
                        if (postBlink != null) {
                            Uri uri = Uri.parse(postBlink);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            context.startActivity(intent);
                        }
                    }
                    // The event is tracked whichever link path ran, even when no link was opened.
                    // post_id is null when the holder's binding has no item.
                    AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                    Properties properties = analytics.createProperties("Browse");
                    SteadioListElement element = handler.binding.item;
                    properties.put("post_id", element != null ? element.getPostUuid() : null);
                    // For example, a holder with fullWidth false sends the other literal, and one
                    // with fullWidth true sends allViewSection.
                    properties.put("screen_section", !handler.fullWidth ? "\uba54\uc778" : allViewSection);
                    analytics.track("Clicked Steadio Post", properties, null);
                }
                break;
            }
            case 2: {
                HalfWidthCardViewHolder handler = this.handler;
                // Same flow as the post branch, but with creatorLink for the web path and
                // creatorBlink for the VIEW intent.
                if (handler != null) {
                    // Without the Steadio app installed, the web link is opened instead
                    if (handler.context.getPackageManager().getLaunchIntentForPackage("steadio.co") == null) {
                        // A null element or a null creatorLink leaves the web path doing nothing.
                        // The profile event is still tracked below.
                        SteadioListElement element = handler.binding.item;
                        if (element != null) {
                            String creatorLink = element.getCreatorLink();
                            if (creatorLink != null) {
                                ContextExtensionsKt.openUrl(handler.context, creatorLink);
                            }
                        }
                    } else {
                        Context context = handler.context;
                        SteadioListElement element = handler.binding.item;
                        String creatorBlink = element != null ? element.getCreatorBlink() : null;
                        if (creatorBlink != null) {
                            Uri uri = Uri.parse(creatorBlink);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            context.startActivity(intent);
                        }
                    }
                    // Uses the same Browse properties as the post branch, with creator_uuid in
                    // place of post_id and its own event name.
                    AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                    Properties properties = analytics.createProperties("Browse");
                    SteadioListElement element = handler.binding.item;
                    // creator_uuid is null when the holder's binding has no item, and the event is
                    // still sent.
                    properties.put("creator_uuid", element != null ? element.getCreatorUuid() : null);
                    properties.put("screen_section", !handler.fullWidth ? "\uba54\uc778" : allViewSection);
                    analytics.track("Clicked Steadio Profile", properties, null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction and after any later invalidateAll. profileLayout gets the source
        // 2 handler, and layoutFooter gets the source 1 handler.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.profileLayout, this.profileClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutFooter, this.postClickListener);
        }
    }
}
