/*
 * Binds one collection card. setViewModel and setCollection store their objects and each raise
 * their own dirty bit. The constructor makes one ClickHandler listener, and executeBindings
 * attaches it to the root layout as a single-click listener on a full rebind. A click is handled
 * in _internalCallbackOnClick, which needs a view model and then chooses by the collection's
 * discover type: a COLLECTION element leads to an intent for CollectionsActivity carrying its
 * title and permalink plus a project-link event, and any other element opens its content URL and
 * sends a content-item event.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import app.contents.DualImageViewHolder;
import app.intent.IntentFactory;
import callback.ClickHandler;
import com.facebook.login.IntentExtras;
import com.segment.analytics.Properties;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CollectionElement;
import com.rennovik.app.home.projects.collections.CollectionsActivity;
import com.rennovik.app.utils.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class CollectionItemBinding2 extends CollectionItemBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 1 is the view model, bit 2 the collection and bit 4 a full rebind; -1 sets every bit
     * until invalidateAll sets exactly 4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final View.OnClickListener callback;

    static {
        viewIdIndex.put(com.rennovik.app.R.id.lay_card, 1);
        viewIdIndex.put(com.rennovik.app.R.id.iv_collection, 2);
        viewIdIndex.put(com.rennovik.app.R.id.iv_project1, 3);
        viewIdIndex.put(com.rennovik.app.R.id.iv_project2, 4);
        viewIdIndex.put(com.rennovik.app.R.id.tv_label, 5);
        viewIdIndex.put(com.rennovik.app.R.id.tv_title, 6);
        viewIdIndex.put(com.rennovik.app.R.id.tv_description, 7);
        viewIdIndex.put(com.rennovik.app.R.id.tv_date, 8);
    }

    public CollectionItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdIndex));
    }

    private CollectionItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (AppCompatTextView) bindings[5], (TextView) bindings[6]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DualImageViewHolder viewModel = this.viewModel;
        CollectionElement collectionElement = this.collection;
        // Without a view model there is no context to build an intent or track from, so the click
        // is dropped.
        boolean hasViewModel = (viewModel != null ? 1 : 0) != 0;
        if (hasViewModel) {
            // areEqual accepts null, so a null collection or a null discover type falls through to
            // the content-URL branch.
            if (Intrinsics.areEqual(collectionElement != null ? collectionElement.getDiscoverType() : null, "COLLECTION")) {
                Context context = viewModel.context;
                Intent intent = IntentFactory.newIntent(context, "context", CollectionsActivity.class, "toClass", context, CollectionsActivity.class, context, "context", "intent");
                // The title, permalink and path below come from the view model's own binding
                // collection, not from this binding's collection field.
                CollectionElement titleCollection = viewModel.binding.collection;
                String title = titleCollection != null ? titleCollection.getTitle() : null;
                Intrinsics.checkNotNullParameter("ExtraParameterTitle", "key");
                intent.putExtra("ExtraParameterTitle", title);
                CollectionElement permalinkCollection = viewModel.binding.collection;
                IntentExtras.putExtraAndStart("ExtraParameterPermalink", "key", intent, "ExtraParameterPermalink", permalinkCollection != null ? permalinkCollection.getPermalink() : null, context, intent);
                AnalyticsEvents.Companion analyticsEvents = AnalyticsEvents.Companion;
                Context trackingContext = viewModel.context;
                // Example: permalink kitchen gives the path category/kitchen. A null permalink is
                // appended as the text null, giving category/null.
                StringBuilder pathBuilder = new StringBuilder("category/");
                CollectionElement pathCollection = viewModel.binding.collection;
                pathBuilder.append(pathCollection != null ? pathCollection.getPermalink() : null);
                String path = pathBuilder.toString();
                CollectionElement labelCollection = viewModel.binding.collection;
                analyticsEvents.trackMoreProjectLinkClicked(trackingContext, path, labelCollection != null ? labelCollection.getPermalink() : null);
                // Returning here keeps the content-item event below from also being sent for a
                // COLLECTION click.
                return;
            }
            // A missing element or URL opens nothing, but the click is still tracked below, with
            // null title and id where the element is missing.
            if (collectionElement != null) {
                String contentUrl = collectionElement.getContentUrl();
                if (contentUrl != null) {
                    ContextExtensionsKt.openUrl(viewModel.context, contentUrl);
                }
            }
            AnalyticsEvents.Companion trackerInstance = AnalyticsEvents.Companion;
            Context clickContext = viewModel.context;
            String title = collectionElement != null ? collectionElement.getTitle() : null;
            String contentId = collectionElement != null ? collectionElement.getId() : null;
            // The Browse properties are written through the Map interface to add the content title
            // and id before the event is sent.
            Properties properties = trackerInstance.createProperties("Browse");
            ((Map) properties).put("content_title", title);
            ((Map) properties).put("content_id", contentId);
            trackerInstance.track("Clicked Content Item", properties, clickContext);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. Setting the view model or the collection
        // raises bit 1 or bit 2 alone, which is enough because the click handler reads both fields
        // at click time.
        if ((flags & 4) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.root, this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Ids 31 and 6 match the ones the two setters pass to notifyPropertyChanged; any other id
        // is reported as not handled.
        if (31 == variableId) {
            setViewModel((DualImageViewHolder) obj);
        } else if (6 != variableId) {
            return false;
        } else {
            setCollection((CollectionElement) obj);
        }
        return true;
    }

    @Override
    public void setCollection(CollectionElement collectionElement) {
        // The field is written before the bit is raised, so a click after this call already uses
        // the new element.
        this.collection = collectionElement;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setViewModel(DualImageViewHolder dualImageViewHolder) {
        this.viewModel = dualImageViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
