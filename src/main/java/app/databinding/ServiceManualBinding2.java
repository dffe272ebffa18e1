/*
 * Binds a help menu screen of four MenuItemViews, each of which opens its own fixed address
 * through openWebView on the ServiceManualActivity. No view ids are looked up: mapBindings fills
 * five slots, the root and four menus, from the layout's binding tags. invalidateAll sets bit 0x2,
 * on which executeBindings attaches the four ClickHandlers, while setActivity stores the activity
 * under bit 0x1. Clicks read mActivity at tap time and do nothing while it is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.MenuItemView;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.home.myinfo.settings.help.ServiceManualActivity;

import callback.ClickHandler;

public class ServiceManualBinding2 extends app.databinding.ServiceManualBinding implements ClickHandler.Listener  {

    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public ServiceManualBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means every slot must come from binding tags. The 5 covers the root and
        // the four menus.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ServiceManualBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The menus are passed in reverse slot order, slot 4 first and slot 1 last.
        super(bindingComponent, root, 0, (MenuItemView) bindings[4], (MenuItemView) bindings[3],
                (MenuItemView) bindings[2], (MenuItemView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.menuOne.setTag(null);
        this.menuTwo.setTag(null);
        this.menuThree.setTag(null);
        this.menuFour.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler numbers match the case labels in _internalCallbackOnClick.
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that wires the menus.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the activity, is accepted. Another type under that id fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((ServiceManualActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ServiceManualActivity Activity) {
        // Null is accepted and makes every menu tap a no-op.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a bit a setter sets during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2 and the menus are wired. A later setActivity alone
        // leaves 0x1 and skips this block, and the handlers still reach the new activity because
        // they read it on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            // Handlers are paired in reverse: menuOne gets handler 4, menuTwo 3, menuThree 2 and
            // menuFour 1. So case 4 below serves menuOne and case 1 serves menuFour.
            this.menuOne.setOnClickListener(mCallback4);
            this.menuTwo.setOnClickListener(mCallback3);
            this.menuThree.setOnClickListener(mCallback2);
            this.menuFour.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case passes the activity and its own fixed address to openWebView. Which menu
            // reaches which case is set in executeBindings.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ServiceManualActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    ContextExtensionsKt.openWebView(activity, "https://help.crowdfund.example/hc/ko/articles/360051940533");
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ServiceManualActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    ContextExtensionsKt.openWebView(activity, "https://help.crowdfund.example/hc/ko/articles/7766423598745");
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ServiceManualActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    ContextExtensionsKt.openWebView(activity, "https://help.crowdfund.example/hc/ko/articles/4746140140057");
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ServiceManualActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    ContextExtensionsKt.openWebView(activity, "https://creator.crowdfund.example/");
                }
                break;
            }
        }
    }
}
