/*
 * Binds one reply row and handles its two tap targets through a ReplyInfoManager set with
 * setReplyInfo. After invalidateAll, executeBindings attaches single-click listeners: nameText
 * reaches source 1, which runs the manager's onUpdated function, and rootLayout reaches source 2,
 * which handles likes. The like path flips the manager's liked flag and adjusts the element's like
 * count. It also updates the animation and count colour on the manager's own binding, then reports
 * the element to the manager's listener. A signed-out like tap changes nothing and calls the
 * listener with two nulls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.project.community.ReplyInfoManager;

import callback.ClickHandler;
import app.base.ViewExtensionsKt2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CommunityReplyBinding extends ReplyInfoBinding implements ClickHandler.Listener {


    /**
     * Maps view ids to slots 3 to 5 of the six-slot array; slots 0 to 2 are not listed here, yet
     * the constructor casts and uses them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_write_at, 3);
        sViewsWithIds.put(R.id.iv_thumbs_up, 4);
        sViewsWithIds.put(R.id.tv_thumbs_up_num, 5);
    }
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public CommunityReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommunityReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mCallback1 carries source id 2 and mCallback2 carries source id 1, so the field number
        // and the switch case differ.
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings checks, so listeners are attached after a full
            // invalidation and not after setReplyInfo, which sets 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setReplyInfo((ReplyInfoManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyInfo(@Nullable ReplyInfoManager replyInfo) {
        // Clicks read mReplyInfo at tap time, so swapping the manager takes effect without
        // reattaching listeners.
        this.mReplyInfo = replyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.rootLayout, this.mCallback1);
            ViewExtensionsKt2.setOnSingleClickListener(this.nameText, this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // replyInfo != null
                boolean replyInfoJavaLangObjectNull = false;
                // replyInfo
                ReplyInfoManager replyInfo = mReplyInfo;



                replyInfoJavaLangObjectNull = (replyInfo) != (null);
                if (replyInfoJavaLangObjectNull) {




                    Function0<Unit> onReplyClick = replyInfo.onUpdated;
                    if (onReplyClick != null) {
                        onReplyClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // replyInfo
                ReplyInfoManager replyInfo = mReplyInfo;
                // replyInfo != null
                boolean replyInfoJavaLangObjectNull = false;



                replyInfoJavaLangObjectNull = (replyInfo) != (null);
                if (replyInfoJavaLangObjectNull) {




                    // Login is read from the manager's context on each tap, before any state
                    // changes, so a signed-out tap leaves the like flag and count as they were.
                    if (!SharedPreferenceExtentionKt.isLoggedIn(replyInfo.context)) {
                        ReplyInfoManager.ReplyInfoCallback listener = replyInfo.listener;
                        if (listener != null) {
                            listener.onActionSelected(null, null);
                        }
                    } else {
                        // toggle the like state and update the counter
                        boolean liked = replyInfo.liked ^= true;
                        // Views are taken from the manager's binding, not from this binding.
                        ReplyInfoBinding binding = replyInfo.binding;
                        // liked holds the flag after the XOR assignment above flipped it, so this
                        // branch runs when the tap likes the reply.
                        if (liked) {
                            CommunityElement element = replyInfo.community;
                            if (element != null) {
                                Integer count = element.getLikeCount();
                                // A null count counts as 0: 4 becomes 5, and null becomes 1.
                                element.setLikeCount((count != null ? count.intValue() : 0) + 1);
                            }
                            binding.animationView.playAnimation();
                            TextView countText = binding.badgeText;
                            countText.setTextColor(ContextCompat.getColor(replyInfo.context, R.color.peach_80));
                        } else {
                            CommunityElement element = replyInfo.community;
                            if (element != null) {
                                Integer count = element.getLikeCount();
                                int value;
                                if (count != null) {
                                    value = count;
                                } else {
                                    value = 0;
                                }
                                // The same null rule applies on unlike, so 5 becomes 4 and null is
                                // stored as -1.
                                value--;
                                element.setLikeCount(value);
                            }
                            // Progress 0 puts the animation back at its start.
                            binding.animationView.setProgress(0.0F);
                            TextView countText = binding.badgeText;
                            countText.setTextColor(ContextCompat.getColor(replyInfo.context, R.color.gray_40));
                        }
                        CommunityElement element = replyInfo.community;
                        if (element != null) {
                            // The element's liked state is copied from the manager after the
                            // toggle, so the two agree.
                            element.setLiked(replyInfo.liked);
                        }
                        TextView countText = binding.badgeText;
                        int likeCount = 0;
                        CommunityElement current = replyInfo.community;
                        if (current != null) {
                            Integer count = current.getLikeCount();
                            if (count != null) {
                                likeCount = count;
                            }
                        }
                        // The counter shows the stored count, or 0 when the element or its count
                        // is null.
                        countText.setText(String.valueOf(likeCount));
                        CommunityElement changed = replyInfo.community;
                        // The listener hears about a like change only when there is an element,
                        // and replyInfo.type is passed along unchanged.
                        if (changed != null) {
                            ReplyInfoManager.ReplyInfoCallback listener = replyInfo.listener;
                            if (listener != null) {
                                listener.onActionSelected(changed, replyInfo.type);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
