/*
 * Binds a message screen layout to a MessageActivity, with a nested notification widget binding
 * inside it. The constructor fills a 24-slot view array, passes it to the superclass and creates
 * one ClickHandler with id 1. invalidateAll marks both this binding and the nested one.
 * executeBindings then attaches the handler to tvName as a single-click listener and rebinds the
 * nested layout. A tap copies the activity's project warranty id to the clipboard and shows a
 * toast, reading the activity field at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.message.MessageActivity;
import app.base.ViewExtensionsKt2;
import app.deeplink.TextFormatKt;

public class MessageBinding extends MessageActivityBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The nested widget layout sits in the root view, which is slot 0, and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0
                , new String[]{"widget_notification"}
                , new int[]{2}
                , new int[]{R.layout.widget_notification});
        // Views located by id take slots 3 to 23. Slots 0 to 2 hold the root, a tagged TextView
        // and the include, and the constructor's casts rely on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout11, 3);
        sViewsWithIds.put(R.id.lay_profile, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.lay_backer_info, 7);
        sViewsWithIds.put(R.id.iv_info_arrow, 8);
        sViewsWithIds.put(R.id.rv_message, 9);
        sViewsWithIds.put(R.id.lay_comment, 10);
        sViewsWithIds.put(R.id.lay_camera, 11);
        sViewsWithIds.put(R.id.et_message, 12);
        sViewsWithIds.put(R.id.lay_btn_send, 13);
        sViewsWithIds.put(R.id.lay_info_backer, 14);
        sViewsWithIds.put(R.id.lay_info, 15);
        sViewsWithIds.put(R.id.lay_warranty_number, 16);
        sViewsWithIds.put(R.id.lay_gift_information, 17);
        sViewsWithIds.put(R.id.lay_rewards, 18);
        sViewsWithIds.put(R.id.lay_payment_information, 19);
        sViewsWithIds.put(R.id.tv_payment, 20);
        sViewsWithIds.put(R.id.lay_delivery, 21);
        sViewsWithIds.put(R.id.tv_delivery, 22);
        sViewsWithIds.put(R.id.lay_info_backer_dim, 23);
    }

    public long mDirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (ConstraintLayout) bindings[3],
                (EditText) bindings[12],
                (AvatarView) bindings[5],
                (ImageView) bindings[8],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[13],
                (FrameLayout) bindings[11],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[14],
                (View) bindings[23],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[18],
                (ActionButtonBinding2) bindings[2],
                (LinearLayout) bindings[16],
                (RecyclerView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[22],
                (TextView) bindings[6],
                (TextView) bindings[20]
        );
        // Registers the nested binding so it is rebound along with this one.
        setContainedBinding(laySystemPush);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Only one click target exists, so _internalCallbackOnClick never checks the handler id.
        mCallback1 = new ClickHandler(this, 1);

        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock shared with executeBindings and setActivity.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only the nested widget binding has pending work.
        if (laySystemPush.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0b100 is the bit executeBindings checks before attaching the listener.
            mDirtyFlags = 0b100L;
        }
        // The nested binding is invalidated too, so its views are rebound in the same pass.
        laySystemPush.invalidateAll();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int variableId, View __v) {
        MessageActivity activity = this.activity;

        // With no activity set, a tap does nothing.
        boolean activityJavaLangObjectNull1 = (activity) != (null);
        if (activityJavaLangObjectNull1) {
            // getProjectWarrantyId is read on each tap, so it reflects the activity's value at
            // that moment.
            TextFormatKt.copyToClipboard(activity.getProjectWarrantyId(), activity);
            ContextExtensionsKt.showToastResource(activity, R.string.message_copy_warranty_id);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener; setActivity sets 0b10, which this test
        // ignores.
        if ((dirtyFlags & 0b100L) != 0) {
            // Goes through the single-click extension rather than a plain setOnClickListener.
            ViewExtensionsKt2.setOnSingleClickListener(this.tvName, mCallback1);
        }
        // The nested widget binding runs on every pass, even when this one has nothing to do.
        executeBindingsOn(laySystemPush);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id returns false.
        if (1 == variableId) {
            setActivity((MessageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final View.OnClickListener mCallback1;

    @Override
    public void setActivity(
            MessageActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Marks the activity bit, then notifies observers under id 1 and schedules a rebind.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
