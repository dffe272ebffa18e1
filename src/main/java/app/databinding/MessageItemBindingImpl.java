/*
 * Binds one message row and opens the conversation on click. setMessage and setPresenter store
 * their values and set dirty bits. executeBindings writes the partner's full name into nameText
 * and the project title into countText, and attaches a single click listener to the root layout.
 * _internalCallbackOnClick starts MessageActivity through the presenter and lowers a stored
 * notification count. Bit 0x1 is the message, 0x2 the presenter and 0x4 a full rebind; the
 * presenter is read only at click time, so changing it alone updates no view.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.intent.IntentFactory;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.MessageElement;
import com.rennovik.app.message.MessageActivity;

import callback.ClickHandler;

public class MessageItemBindingImpl extends MessageBinding3 implements ClickHandler.Listener {

    /**
     * Slots 3 to 9 are looked up by id. Slots 0 to 2 are the root layout and the two text views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennovik.app.R.id.iv_img, 3);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_text, 4);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_message, 5);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_time, 6);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_last_time, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_message_count, 8);
        sViewsWithIds.put(com.rennovik.app.R.id.view5, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback69;

    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennovik.app.core.custom.AvatarView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the full-rebind bit 0x4 and drops any pending 0x1 or 0x2 bit. 0x4
                // still passes the 0x5 mask below, and the presenter bit is tested nowhere.
                mDirtyFlags = 0x4L;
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
        // Id 16 selects the message and id 31 the presenter; any other id returns false.
        if (16 == variableId) {
            setMessage((com.rennovik.app.core.network.models.MessageElement) variable);
        }
        else if (31 == variableId) {
            setPresenter((app.contents.TitledImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.rennovik.app.core.network.models.MessageElement message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.contents.TitledImageViewHolder presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0x0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rennovik.app.core.network.models.MessageElement message = mMessage;
        java.lang.String projectPartnerFullname = null;
        java.lang.String messageProjectTitle = null;
        com.rennovik.app.core.network.models.UserItem messagePartner = null;
        com.rennovik.app.core.network.models.ProjectContentsElement messageProject = null;

        // Mask 0x5 means the message changed or a full rebind. For example, flags of 0x2 after
        // setPresenter give 0x2 & 0x5 = 0, so no text is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                // Each step of message.partner.fullname and message.project.title is null-checked,
                // so a missing message, partner or project sets the matching text to null.
                if (message != null) {
                    // read message.partner
                    messagePartner = message.getPartner();
                    // read message.project
                    messageProject = message.getProject();
                }

                if (messagePartner != null) {
                    // read message.partner.fullname
                    projectPartnerFullname = messagePartner.getFullname();
                }
                if (messageProject != null) {
                    // read message.project.title
                    messageProjectTitle = messageProject.getTitle();
                }
        }
        // The listener is constant, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, projectPartnerFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, messageProjectTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.contents.TitledImageViewHolder presenter = mPresenter;
        int unReadCount = 0;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // Nothing happens without a presenter. The context and label come from it, and the message
        // is read from presenter.binding rather than from this binding's own field.
        if (presenterJavaLangObjectNull) {
            Class<MessageActivity> toClass = MessageActivity.class;
            Class<MessageActivity> activityClass = MessageActivity.class;
            Context context = presenter.context;
            // Builds the Intent through IntentFactory.newIntent with the presenter's context and
            // MessageActivity as the target, then adds the message under "ExtraParameterMessage".
            Intent intent = IntentFactory.newIntent(context, "context", toClass, "toClass", context, activityClass,
                    context, "context", "intent");
            MessageElement message = presenter.binding.mMessage;
            intent.putExtra("ExtraParameterMessage", message);
            // Hands the intent, the key "ExtraParameterMessageType" and presenter.label to
            // IntentExtras.putExtraAndStart.
            com.facebook.login.IntentExtras.putExtraAndStart("ExtraParameterMessageType", "key", intent, "ExtraParameterMessageType",
                    presenter.label, context, intent);
            // the opened conversation's unread messages no longer count as activity notifications
            Context countContext = presenter.context;
            // The count defaults to 0 when "ACTIVITY_NOTIFICATION" is absent.
            int notificationCount = SharedPreferenceExtentionKt.getDefaultPreferences(countContext).getInt("ACTIVITY_NOTIFICATION", 0);
            MessageElement currentMessage = presenter.binding.mMessage;
            // A null message or a null unread count counts as 0, so the stored value is rewritten
            // unchanged.
            if (currentMessage != null) {
                Integer messageUnReadCount = currentMessage.getUnReadCount();
                if (messageUnReadCount != null) {
                    unReadCount = messageUnReadCount;
                }
            }
            // Stores the stored count minus the unread count; for example, 7 stored and 3 unread
            // leave 4.
            SharedPreferenceExtentionKt.setActivityNotificationCount(countContext, notificationCount - unReadCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
