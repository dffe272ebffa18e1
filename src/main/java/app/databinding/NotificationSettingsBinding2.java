/*
 * Binds a prompt with two clickable targets: a button that opens the app's notification settings
 * screen, and a frame that hides the prompt and calls an optional dismiss callback. The
 * constructor creates one ClickHandler per target, with source ids 1 and 2, and executeBindings
 * attaches both on a full invalidate. Taps arrive in _internalCallbackOnClick, which switches on
 * the source id and acts on the item current at tap time. setItem only raises bit 0x1, which
 * executeBindings does not test, so it causes no view update.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.induce.InduceSystemPushView;
import callback.ClickHandler;
import com.rennovik.app.R;

public class NotificationSettingsBinding2 extends ActionButtonBinding2 implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }

    public final android.view.View.OnClickListener mClickListener1;
    public final android.view.View.OnClickListener mClickListener2;
    /**
     * 0x1 marks an item change and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 the button and 2 the frame (neither listed in
        // sViewsWithIds), and 3 the icon and 4 the message from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        this.mButton.setTag(null);
        this.mFrame.setTag(null);
        this.mLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the cases switched on in _internalCallbackOnClick; swapping them here
        // would swap the button and frame actions.
        mClickListener1 = new ClickHandler(this, 1);
        mClickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 15 returns false.
        if (15 == variableId) {
            setItem((app.induce.InduceSystemPushView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(app.induce.InduceSystemPushView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached together, and only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
                app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mButton, mClickListener1);
                app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mFrame, mClickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        app.induce.InduceSystemPushView item;
                // Read once, so whichever case runs acts on a single snapshot of the item.
                item = mItem;
        boolean itemNonNull = false;

        // Any other source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                itemNonNull = (item) != (null);
                if (itemNonNull) {
                    // open the system notification settings of this app
                    Context context = item.getContext();
                    Intent intent = new Intent();
                    // On API 26 and later the package goes in the platform's APP_PACKAGE extra.
                    // Older releases read the app_package and app_uid extras, so both are sent
                    // there instead.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    context.startActivity(intent);
                }
                break;
            }
            case 2: {
                itemNonNull = (item) != (null);
                if (itemNonNull) {
                    // hide the prompt and notify the dismiss callback
                    item.getBinding().mLayout.setVisibility(8);
                    kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = item.getOnDismiss();
                    // The callback is optional; with none set, the prompt is still hidden.
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                }
                break;
            }
        }
    }
}
