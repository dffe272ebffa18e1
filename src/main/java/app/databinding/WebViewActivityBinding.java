/*
 * Binds the web-view activity screen. The constructor maps five slots for the icon, the title bar,
 * the title text and the WebView, makes one ClickHandler listener and schedules a first bind,
 * which attaches that listener to the icon as a single-click listener. A click finishes whichever
 * activity setActivity last stored, or does nothing if none is set.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import com.appsflyer.R;
import com.rennovik.app.WebViewActivity;

public class WebViewActivityBinding extends WebViewBinding6 implements ClickHandler.Listener {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 1 marks a new activity and bit 2 a full rebind; -1 sets every bit until invalidateAll
     * sets exactly 2.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener callback;

    static {
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(com.rennovik.app.R.id.tv_webtitle, 3);
        viewIdIndex.put(com.rennovik.app.R.id.webView, 4);
    }

    public WebViewActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdIndex));
    }

    private WebViewActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3], (WebView) bindings[4]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The activity is read at click time, so the listener never needs re-attaching when
        // setActivity changes it.
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the first bind sees flags 2 and attaches the listener. After setActivity the
        // flags are 1, so this test fails and the existing listener stays.
        if ((flags & 2) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.iconView, this.callback);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 1 is the same id setActivity passes to notifyPropertyChanged; any other id returns
        // false.
        if (1 != variableId) {
            return false;
        }
        setActivity((WebViewActivity) obj);
        return true;
    }

    @Override
    public void setActivity(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
