/*
 * Concrete binding for a community post's comment area that wires two clicks to a
 * CommunityDetailActivity: one focuses the comment input, the other sends the typed comment. The
 * constructor builds two ClickHandler listeners with ids 1 and 2, which match the cases in
 * _internalCallbackOnClick, and executeBindings attaches them on a full rebind. The activity is
 * read when a click happens, so setActivity only records it and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.community.CommunityDetailDialogClickListener;
import app.induce.ConfirmDialogBuilder;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.project.community.CommunityDetailViewModel;
import com.rennovik.app.utils.AnalyticsEvents;

public class CommunityCommentBinding extends CommunityDetailBinding implements ClickHandler.Listener {
    public static final SparseIntArray sparseIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final View.OnClickListener sendCommentClickListener;
    public final View.OnClickListener focusClickListener;

    static {
        // Views found by id fill slots 3 to 6 of the 7-slot array that mapBindings fills; slots 0
        // to 2 hold the root and the two clickable views, which are found by binding tag.
        sparseIdMap.put(R.id.rv_reply, 3);
        sparseIdMap.put(R.id.lay_comment, 4);
        sparseIdMap.put(R.id.et_comment, 5);
        sparseIdMap.put(R.id.tv_comment_text_count, 6);
    }

    public CommunityCommentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sparseIdMap));
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i == 1) {
            CommunityDetailActivity activity = this.mActivity;
            if (activity == null) {
                return;
            }
            activity.focusCommentInput();
        } else if (i != 2) {
        } else {
            CommunityDetailActivity activity = this.mActivity;
            if (activity == null) {
                return;
            }
            if (activity.isCreator) {
                String message = activity.getString(R.string.alert_msg_write_comment_creator);
                CommunityDetailDialogClickListener listener = new CommunityDetailDialogClickListener(activity, 0);
                String confirm = activity.getString(R.string.confirm);
                String cancel = activity.getString(R.string.cancel);
                new ConfirmDialogBuilder(activity, null, message, confirm, cancel, listener, null, null, null, null, null, null);
            } else {
                CommunityDetailViewModel viewModel = activity.getViewModel();
                String projectId = activity.projectId;
                // Throws NullPointerException before anything is posted if the project id or the
                // community id is missing.
                Objects.requireNonNull(projectId);
                String postId = activity.communityId;
                Objects.requireNonNull(postId);
                // The text is read here, before the clear on the next line; swapping the two would
                // post an empty comment.
                viewModel.postComment(projectId, postId, activity.getBinding().etComment.getText().toString());
                activity.getBinding().etComment.setText("");
                activity.getBinding().etComment.post(new androidx.activity.i_2(activity));
                // The analytics post type is creator_update for a creator post, support for a
                // SUPPORT post, and default for anything else. Example: with a null community the
                // isByCreator check is skipped and getPostType yields null, which matches neither
                // string, so the type is default.
                CommunityElement element = activity.community;
                String postType;
                if (element != null && element.isByCreator()) {
                    postType = "creator_update";
                } else {
                    CommunityElement element1 = activity.community;
                    if (Objects.equals(element1 != null ? element1.getPostType() : null, "SUPPORT")) {
                        postType = "support";
                    } else {
                        // DEFAULT and any other post type are reported as "default"
                        CommunityElement element2 = activity.community;
                        Objects.equals(element2 != null ? element2.getPostType() : null, "DEFAULT");
                        postType = "default";
                    }
                }
                AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                ProjectContentsElement project = activity.projectContents;
                // The funding status is passed as null while projectContents is not loaded.
                analytics.logEvent(activity, "Submitted Comment", "backer", postType,
                        project != null ? project.getFundingStatus() : null);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.laySendComment, this.sendCommentClickListener);
            this.viewCommentInput.setOnClickListener(this.focusClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        setActivity((CommunityDetailActivity) obj);
        return true;
    }

    @Override
    public void setActivity(CommunityDetailActivity communityDetailActivity) {
        this.mActivity = communityDetailActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public CommunityCommentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (EditText) objArr[5], (FrameLayout) objArr[2], (LinearLayout) objArr[4], (RecyclerView) objArr[3], (TextView) objArr[6], (View) objArr[1]);
        // Starts fully dirty. The invalidateAll at the end narrows this to 2 once both listeners
        // exist, so the first pass attaches them.
        this.dirtyFlags = -1L;
        this.laySendComment.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.viewCommentInput.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.sendCommentClickListener = new ClickHandler(this, 2);
        this.focusClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
