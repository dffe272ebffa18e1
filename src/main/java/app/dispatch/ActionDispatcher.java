package app.dispatch;

import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a generated Branch link to the share screen's callback and ends the progress the screen
 * showed while the link was made. A failed link shares nothing.
 */
public final class ActionDispatcher implements Branch.BranchLinkCreateListener {
    public final BackingCompleteShareManagerFragment fragment;
    public final Function1<String, Unit> callback;

    public ActionDispatcher(BackingCompleteShareManagerFragment fragment, Function1<String, Unit> callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onLinkCreate(String url, BranchError error) {
        fragment.dismissProgress();
        if (error == null && url != null) {
            callback.invoke(url);
        }
    }
}
