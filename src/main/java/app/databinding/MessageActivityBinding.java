/*
 * Holds view references for the message screen used with MessageActivity, plus a public activity
 * field and an abstract setActivity for subclasses. Many fields take constructor arguments with
 * different names. For example, the field layoutHeader does not hold the argument named
 * layoutHeader, so check the constructor before changing which view code touches.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.message.MessageActivity;

public abstract class MessageActivityBinding extends ViewDataBindingBase {

    /**
     * Holds the layoutLoading argument.
     */
    public final LinearLayout layoutHeader;

    public final ConstraintLayout layoutRoot;

    public final EditText etMessage;

    public final AvatarView ivAvatar;

    public final ImageView ivSend;

    /**
     * Holds the layoutHeader argument.
     */
    public final LinearLayout layBackerInfo;

    public final LinearLayout layoutFooter;

    public final FrameLayout layoutFrame;

    /**
     * layDelivery holds layoutList, and layInfoBacker holds layoutInput.
     */
    public final LinearLayout layDelivery;

    public final LinearLayout layInfoBacker;

    /**
     * Holds the layoutEmpty argument.
     */
    public final LinearLayout layPaymentInformation;

    /**
     * Holds the layoutContent argument, not layoutLoading.
     */
    public final LinearLayout layoutLoading;

    public final LinearLayout layoutRetry;

    /**
     * Binding of an included layout, taken from the actionButton argument, so the views inside it
     * are reached through this field.
     */
    public final ActionButtonBinding2 laySystemPush;

    public final View viewDivider;

    public final RecyclerView rvMessages;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvCount;

    public final TextView tvStatus;

    /**
     * The constructor does not set this field, so it is null until code assigns it.
     */
    public MessageActivity activity;

    public MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, EditText etMessage, AvatarView ivAvatar, ImageView ivSend,
            LinearLayout layoutHeader, LinearLayout layoutFooter, FrameLayout layoutFrame,
            LinearLayout layoutContent, LinearLayout layoutList, LinearLayout layoutButton,
            LinearLayout layoutMain, LinearLayout layoutInput, View viewDivider,
            LinearLayout layoutEmpty, LinearLayout layoutLoading, LinearLayout layoutRetry,
            ActionButtonBinding2 actionButton, LinearLayout layoutTop, RecyclerView rvMessages,
            TextView tvName, TextView tvTime, TextView tvCount, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutLoading;
        this.layoutRoot = layoutRoot;
        this.etMessage = etMessage;
        this.ivAvatar = ivAvatar;
        this.ivSend = ivSend;
        this.layBackerInfo = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.layoutFrame = layoutFrame;
        this.layDelivery = layoutList;
        this.layInfoBacker = layoutInput;
        this.layPaymentInformation = layoutEmpty;
        this.layoutLoading = layoutContent;
        this.layoutRetry = layoutRetry;
        this.laySystemPush = actionButton;
        this.viewDivider = viewDivider;
        this.rvMessages = rvMessages;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
    }

    public abstract void setActivity(MessageActivity activity);
}
