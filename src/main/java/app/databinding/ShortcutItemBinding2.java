/*
 * Binds one shortcut tile: executeBindings writes the bound shortcut's title into the label and,
 * on a full invalidation, makes the whole root layout clickable. A click is handled through the
 * ImageViewHolder set with setListener. It opens the shortcut's app URL, or its web URL when the
 * app URL is empty, and then reports the click to analytics with the tile's 1-based position. The
 * click path reads the shortcut from the holder's item, not from the shortcut variable set on this
 * binding.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.contents.ImageViewHolder;
import app.deeplink.DeepLinkHandler;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.ShortcutElement;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ShortcutItemBinding2 extends ShortcutItemBinding implements ClickHandler.Listener {

    public final View.OnClickListener mCallback1;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ShortcutItemBinding2(DataBindingComponent DataBindingComponent, View view) {
        // Uses 3 slots: the root at 0, the label found by binding tag at 1, and the iv_shortcut
        // image found by id at 2.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, null, viewIdMap));
    }

    private ShortcutItemBinding2(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, ((ImageView) bindings[2]), ((TextView) bindings[1]));

        this.rootLayout = ((ConstraintLayout) bindings[0]);

        rootLayout.setTag(null);

        labelText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();

    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // localize variables for thread safety
        ImageViewHolder listener = mListener;
        // While no listener is set, nothing happens, not even tracking.
        boolean listenerJavaLangObjectNull;
        listenerJavaLangObjectNull = (listener != null);
        if (listenerJavaLangObjectNull) {
            ShortcutElement element = listener.item.shortcut;
            String webUrl = null;
            String appUrl;
            if (element != null) {
                appUrl = element.getAppUrl();
            } else {
                appUrl = null;
            }
            // An app URL that is null or empty falls through to the web URL; for example, a
            // shortcut with only a web URL skips this branch.
            if (!(appUrl == null || appUrl.length() == 0)) {
                ShortcutElement appElement = listener.item.shortcut;
                String shortcutAppUrl;
                if (appElement != null) {
                    shortcutAppUrl = appElement.getAppUrl();
                } else {
                    shortcutAppUrl = null;
                }
                // The scheme comparison is exact. A URL whose scheme is rennovik goes to
                // DeepLinkHandler with the holder's context, and any other scheme, such as https,
                // goes to handleDeepLink.
                if (Intrinsics.areEqual(Uri.parse(shortcutAppUrl).getScheme(), "rennovik")) {
                    if (shortcutAppUrl != null) {
                        DeepLinkHandler.handleViewLink$default(shortcutAppUrl, listener.context, null, null, 6);
                    }
                } else if (shortcutAppUrl != null) {
                    ContextExtensionsKt.handleDeepLink(listener.context, shortcutAppUrl);
                }
            } else {
                ShortcutElement webElement = listener.item.shortcut;
                if (webElement != null) {
                    webUrl = webElement.getWebUrl();
                }
                // If both URLs are null or empty, no link is opened, but the click is still
                // tracked below.
                if (!(webUrl == null || webUrl.length() == 0)) {
                    ShortcutElement webElement2 = listener.item.shortcut;
                    if (webElement2 != null) {
                        String shortcutWebUrl = webElement2.getWebUrl();
                        if (shortcutWebUrl != null) {
                            ContextExtensionsKt.handleDeepLink(listener.context, shortcutWebUrl);
                        }
                    }
                }
            }
            ShortcutElement trackedElement = listener.item.shortcut;
            if (trackedElement != null) {
                Context listenerContext = listener.context;
                // bindingAdapterPosition is 0-based, so the first tile is reported as position 1;
                // a position of -1 would be reported as 0.
                int listenerBindingAdapterPosition = listener.getBindingAdapterPosition();
                AnalyticsEvents.Companion trackerInstance = AnalyticsEvents.trackerInstance;
                // The event carries the base properties created for "Browse", plus position,
                // shortcut_id and shortcut_title.
                com.segment.analytics.Properties createBaseProperties = trackerInstance.createBaseProperties("Browse");
                ((Map) createBaseProperties).put("position", Integer.valueOf(listenerBindingAdapterPosition + 1));
                ((Map) createBaseProperties).put("shortcut_id", trackedElement.getId());
                ((Map) createBaseProperties).put("shortcut_title", trackedElement.getTitle());
                trackerInstance.track("Clicked Shortcut Button", createBaseProperties, listenerContext);
            }
        }
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_shortcut, 2);
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): shortcut
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        long i;
        synchronized(this) {
            i = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String string = null;
        ShortcutElement shortcut = this.shortcut;
        // 0x6 combines the shortcut bit and the invalidate-all bit, so the label is rewritten on
        // either one; a null shortcut writes a null title.
        long shortcutDirtyFlags = 0x6L & i;
        if (shortcutDirtyFlags != 0L && shortcut != null) {
            string = shortcut.getTitle();
        }
        // The click listener is attached only on a full invalidation, such as the one the
        // constructor triggers.
        if ((i & 0x4L) != 0L) {
            ViewExtensionsKt2.setOnSingleClickListener(this.rootLayout, mCallback1);
        }
        if (shortcutDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, string);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is set, but because 0x6 includes it, the label is
            // refreshed as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        // Id 31 is the listener and id 6 is the shortcut; any other id returns false.
        switch (i) {
            case 31:
                setListener((ImageViewHolder) object);
                return true;
            case 6:
                setShortcut((ShortcutElement) object);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setShortcut(ShortcutElement shortcut) {
        // Marks bit 0x2, which makes the next execution update the label text.
        this.shortcut = shortcut;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setListener(ImageViewHolder listener) {
        // Bit 0x1 drives no view update; the stored holder is read when the root is clicked.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

}
