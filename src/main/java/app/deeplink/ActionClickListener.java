/*
 * Turns a dialog button press into one of ten actions, chosen by the kind its constructor set. The
 * actions are tracking a reward event and building a confirm dialog, requesting a project, address
 * or payment delete, passing a review id to a list listener, forwarding a reply, toggling a
 * creator follow, or starting a delayed task. Only the constructors set kind, so each cast in
 * onClick matches the types that constructor accepted. Every branch first checks at least one
 * payload against null and throws if it is missing. Most branches then do nothing when an item, id
 * or listener is null.
 */
package app.deeplink;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;


import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.BaseActivity;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.core.network.models.CreatorElement;
import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.home.myinfo.myproject.MyProjectActivity;
import com.rennovik.app.home.myinfo.myproject.MyProjectViewModel;
import com.rennovik.app.home.myinfo.settings.address.AddressActivity;
import com.rennovik.app.home.myinfo.settings.address.AddressViewModel;
import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;
import com.rennovik.app.home.myinfo.settings.payment.PaymentViewModel;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.CommunityCommentAdapter;
import com.rennovik.app.list.adapter.ProfileReviewAdapter;
import com.rennovik.app.list.adapter.ReviewAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;
import com.rennovik.app.utils.AnalyticsEvents;

import app.community.list.CommunityCommentViewHolder;
import app.community.list.ReviewViewHolder;
import app.induce.ConfirmDialogBuilder;

import androidx.activity.e_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * One click listener serves several dialogs and carries two payloads. Each constructor fixes kind,
 * and the meaning and order of first and second depend on it. In kinds 2, 5 and 7 the item comes
 * first and the owner second.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Cast in onClick to the type the current kind's constructor took. It must be non-null for
     * every kind except 2, 5 and 7, whose branches null-check it and skip the action.
     */
    public final Object first;
    /**
     * Null is accepted for the project id in kind 1, the review in kind 4, the reply text in kind
     * 6 and the Boolean in kind 8. Kinds 0, 2, 3, 5 and 7 check it and throw, and kind 9 calls
     * postDelayed on it.
     */
    public final Object second;
    /**
     * Picks the onClick branch. Each constructor sets a distinct value from 0 to 9, so every value
     * has a case.
     */
    public final int kind;

    /**
     * Kind 9: the View schedules the delayed task and must not be null.
     */
    public ActionClickListener(CreatorUpdateCommunityFragment first, View second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 6: the String is the reply text, passed to onReply unchanged, even when it is null.
     */
    public ActionClickListener(CommunityCommentViewHolder first, String second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1: the String is the id of the project to delete.
     */
    public ActionClickListener(MyProjectActivity first, String second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public ActionClickListener(AddressItem first, AddressActivity second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    public ActionClickListener(PaymentFragment first, PaymentItem second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    public ActionClickListener(ReviewAdapter.ReviewViewHolder first, ReviewElement second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    public ActionClickListener(ReviewElement first, ProfileReviewAdapter.ReviewViewHolder second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    public ActionClickListener(ReviewElement first, ReviewViewHolder second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8: the Boolean becomes the third argument of setFollow, with null read as false.
     */
    public ActionClickListener(ProjectDetailActivity first, Boolean second) {
        this.kind = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0: both values are required. The Context supplies the string resources and the tracking
     * context.
     */
    public ActionClickListener(Properties first, Context second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * The dialog and which arguments are not used, and no branch dismisses the dialog itself.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Filled only in kind 6. It holds the bound comment's id, or null when the binding has no
        // element.
        String str;
        switch (kind) {
            case 0: {
                Properties trackingProperties = ((Properties)first);
                Context context = ((Context)second);
                // Throws if either payload is null, before any event is tracked.
                Intrinsics.checkNotNullParameter(trackingProperties, "$properties");
                Intrinsics.checkNotNullParameter(context, "$context");
                AnalyticsEvents.trackerInstance.trackEvent("Clicked Not Received Reward Button", trackingProperties, context);
                String message = context.getString(R.string.alert_msg_receive_date);
                String confirm = context.getString(R.string.confirm);

                // Only the context, message and confirm label are passed. Every other builder
                // argument is null.
                new ConfirmDialogBuilder(context, null, message, confirm, null, null, null, null, null, null, null, null);
                return;
            }
            case 1: {
                MyProjectActivity it = ((MyProjectActivity)first);
                String projectId = ((String)second);
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Runs before the id check, so progress appears even when projectId is null and no
                // delete is requested.
                it.showProgress(true);
                if (projectId != null) {
                    int INITIAL_PAGE = MyProjectActivity.INITIAL_PAGE;
                    // ViewModelProvider returns the instance scoped to this activity and creates
                    // it on the first request.
                    MyProjectViewModel viewModel = new androidx.lifecycle.ViewModelProvider(it).get(MyProjectViewModel.class);
                    Objects.requireNonNull(viewModel);
                    viewModel.deleteProject(projectId);
                }
                return;
            }
            case 2: {
                AddressItem addressItem = ((AddressItem)first);
                AddressActivity it = ((AddressActivity)second);
                int INITIAL_PAGE = AddressActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // A null item or a null id ends the branch with no delete. Unlike kind 1, no
                // progress is shown here.
                if (addressItem != null) {
                    String id = addressItem.getId();
                    if (id != null) {
                        AddressViewModel viewModel = it.getViewModel();
                        Objects.requireNonNull(viewModel);
                        viewModel.deleteAddress(id);
                    }
                }
                return;
            }
            case 3: {
                PaymentFragment it = ((PaymentFragment)first);
                PaymentItem item = ((PaymentItem)second);
                int INITIAL_INDEX = PaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(it, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Both the fragment and the item are required, so this branch never skips.
                // Progress is shown first, then the delete is requested.
                it.showProgress();
                PaymentViewModel viewModel = it.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.deletePayment(item);
                return;
            }
            case 4: {
                ReviewAdapter.ReviewViewHolder reviewViewHolder = ((ReviewAdapter.ReviewViewHolder)first);
                ReviewElement reviewElement = ((ReviewElement)second);
                Intrinsics.checkNotNullParameter(reviewViewHolder, "this$0");
                // Nothing happens without a listener, a review, and a review id.
                BaseListAdapter2.ItemActionListener itemActionListener = reviewViewHolder.getItemListener();
                if (itemActionListener != null) {
                    Object reviewId;
                    if (reviewElement != null) {
                        reviewId = reviewElement.getProjectWarrantyReviewId();
                    } else {
                        reviewId = null;
                    }

                    if (reviewId != null) {
                        // String.valueOf uses the Number's own toString. A Double id of 42.0 is
                        // sent as "42.0", while kind 7 goes through intValue first and would send
                        // "42".
                        itemActionListener.onCopyLink(String.valueOf(reviewId));
                    }
                }
                return;
            }
            case 5: {
                ReviewElement reviewElement = ((ReviewElement)first);
                ProfileReviewAdapter.ReviewViewHolder reviewViewHolder = ((ProfileReviewAdapter.ReviewViewHolder)second);
                Intrinsics.checkNotNullParameter(reviewViewHolder, "this$0");
                if (reviewElement != null) {
                    Number projectWarrantyReviewId = reviewElement.getProjectWarrantyReviewId();
                    if (projectWarrantyReviewId == null) {
                        return;
                    }
                    // intValue drops any fraction, so 42.0 reaches onPositionSelected as 42.
                    int intValue = projectWarrantyReviewId.intValue();
                    BaseListAdapter2.ItemActionListener listener = reviewViewHolder.listener;
                    if (listener != null) {
                        listener.onPositionSelected(intValue);
                        return;
                    }
                }
                return;
            }
            case 6: {
                CommunityCommentViewHolder communityCommentViewHolder = ((CommunityCommentViewHolder)first);
                String text = ((String)second);
                int TYPE_ITEM = CommunityCommentViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(communityCommentViewHolder, "this$0");
                CommunityCommentAdapter.CommentActionListener listener = communityCommentViewHolder.listener;
                if (listener != null) {
                    // The reply is still sent when the bound element is null, with a null comment
                    // id.
                    CommunityCommentsElement comment = communityCommentViewHolder.binding.element;
                    if (comment != null) {
                        str = comment.getId();
                    } else {
                        str = null;
                    }

                    listener.onReply(text, str);
                    return;
                }
                return;
            }
            case 7: {
                ReviewElement reviewElement = ((ReviewElement)first);
                ReviewViewHolder reviewViewHolder = ((ReviewViewHolder)second);
                Intrinsics.checkNotNullParameter(reviewViewHolder, "this$0");
                if (reviewElement != null) {
                    Number projectWarrantyReviewId = reviewElement.getProjectWarrantyReviewId();
                    if (projectWarrantyReviewId == null) {
                        return;
                    }
                    // Converted to int before formatting, so an id of 42.0 is sent as "42" here.
                    int intValue = projectWarrantyReviewId.intValue();
                    BaseListAdapter2.ItemActionListener listener = reviewViewHolder.adapterListener;
                    if (listener != null) {
                        listener.onCopyLink(String.valueOf(intValue));
                        return;
                    }
                }
                return;
            }
            case 8: {
                ProjectDetailActivity it = ((ProjectDetailActivity)first);
                Boolean bool = ((Boolean)second);
                int DEFAULT_POSITION = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                CreatorElement creatorElement = it.creator;
                if (creatorElement != null) {
                    String permalink = creatorElement.getPermalink();
                    if (permalink != null) {
                        // The second argument inverts the current follow value. TRUE gives false,
                        // while FALSE or a null value gives true.
                        it.getProjectDetailViewModel().setFollow(permalink, !Intrinsics.areEqual(it.getProjectDetailViewModel().isFollowing().getValue(), Boolean.TRUE), (bool != null) ? bool.booleanValue() : false);
                        // The stored permalinks are read after setFollow is called. This permalink
                        // is removed from them whichever way the follow toggled.
                        ArrayList<String> permalinks = SharedPreferenceExtentionKt.getCreatorPermalinks(it);
                        if (permalinks.contains(permalink)) {
                            // ArrayList.remove(Object) removes only the first match, so a
                            // permalink stored twice keeps one copy.
                            permalinks.remove(permalink);
                        }
                        // Written back even when nothing was removed.
                        SharedPreferenceExtentionKt.setCreatorPermalinks(it, permalinks);
                    }
                }
                return;
            }
            case 9: {
                CreatorUpdateCommunityFragment it = ((CreatorUpdateCommunityFragment)first);
                View view = ((View)second);
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Progress is shown at once. The runnable built from the fragment runs later on
                // the view's message queue.
                it.showProgress();
                final e_2 taskRunnable = new e_2(it);
                Random.Default random = Random.Default;
                // The delay lies in 0..999 ms.
                view.postDelayed(taskRunnable, ((long)random.nextInt(1000)));
                return;
            }
        }
    }
}
