/*
 * Holds typed references to the views of a detail screen that has a comment input, a send area and
 * a reply list, plus the activity variable its bindings read. The views are fixed at construction.
 * The activity is supplied later through the subclass's setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rennovik.app.project.community.CommunityDetailActivity;

public abstract class CommunityDetailBinding extends ViewDataBindingBase {

    public final EditText etComment;

    public final FrameLayout laySendComment;

    public final LinearLayout layComment;

    public final RecyclerView rvReply;

    public final TextView tvCommentTextCount;

    public final View viewCommentInput;

    public CommunityDetailActivity mActivity;

    protected CommunityDetailBinding(Object bindingComponent, View root, int localFieldCount, EditText etComment, FrameLayout laySendComment, LinearLayout layComment, RecyclerView rvReply, TextView tvCommentTextCount, View viewCommentInput) {
        super(bindingComponent, root, localFieldCount);
        this.etComment = etComment;
        this.laySendComment = laySendComment;
        this.layComment = layComment;
        this.rvReply = rvReply;
        this.tvCommentTextCount = tvCommentTextCount;
        this.viewCommentInput = viewCommentInput;
    }

    /**
     * getActivity returns mActivity unchanged, so it stays null until an implementation of this
     * setter, or other code, assigns it.
     */
    public abstract void setActivity(CommunityDetailActivity activity);

    public CommunityDetailActivity getActivity() {
        return mActivity;
    }

}
