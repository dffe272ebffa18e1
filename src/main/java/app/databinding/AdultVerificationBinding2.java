/*
 * Ties an adult-verification screen layout to its activity. mapBindings collects the root, the
 * close image, a title container, a web title text and a web view into one array. A tap on the
 * close image finishes whichever activity is bound at that moment. setActivity only marks a dirty
 * bit and asks for a rebind. executeBindings attaches the close listener only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.rennovik.app.AdultVerificationWebViewActivity;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class AdultVerificationBinding2
        extends AdultVerificationBinding
        implements ClickHandler.Listener {

    /**
     * Maps layout ids to binding slots 2 to 4; slots 0 and 1, the root and the close image, are
     * found through their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;

    @Nullable
    public final View.OnClickListener closeClickListener;
    /**
     * Bit 1 marks a new activity and bit 2 a full invalidation; zero means nothing is waiting for
     * a bind pass.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(com.rennovik.app.R.id.tv_webtitle, 3);
        sparseIntArray.put(com.rennovik.app.R.id.webView, 4);
    }

    public AdultVerificationBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    // Takes the views collected once by mapBindings, indexed by their binding tags.
    private AdultVerificationBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3], (WebView) bindings[4]);
        // Starting at -1 sets every bit so the binding counts as pending until the first pass;
        // invalidateAll then narrows it to 2.
        this.dirtyFlags = -1;
        this.ivClose.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the only id _internalCallbackOnClick acts on.
        this.closeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The activity is read when the click happens, so a later setActivity takes effect without
        // reattaching the listener; with no activity bound the click does nothing.
        AdultVerificationWebViewActivity adultVerificationWebViewActivity = this.activity;
        boolean hasActivity = false;
        if (adultVerificationWebViewActivity != null) {
            hasActivity = true;
        }
        if (hasActivity) {
            adultVerificationWebViewActivity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listener; setActivity alone sets bit 1 and skips
        // this, because the handler looks the activity up itself.
        if ((dirty & 2) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.ivClose, this.closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 1 is taken; any other id returns false so the caller sees it was not
        // handled.
        if (1 != i) {
            return false;
        }
        setActivity((AdultVerificationWebViewActivity) obj);
        return true;
    }

    @Override
    public void setActivity(@Nullable AdultVerificationWebViewActivity adultVerificationWebViewActivity) {
        this.activity = adultVerificationWebViewActivity;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
