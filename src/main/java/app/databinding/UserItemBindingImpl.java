/*
 * Binds one user row in a list and handles its two clicks. The constructor maps eight view slots,
 * keeps the inner clickable layout as layoutRoot, registers itself on the root view and creates
 * two ClickHandlers that call back into _internalCallbackOnClick. After invalidateAll,
 * executeBindings sets the click listeners of the follow button and layoutRoot. Each click reads
 * the current UserViewHolder, so a holder set later is used without rebinding.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.contents.UserViewHolder;
import app.intent.IntentFactory;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.R;

public class UserItemBindingImpl extends UserItemViewBinding implements ClickHandler.Listener {

    /**
     * Ids found directly go to slots 3 to 7. Slot 0 (the root), slot 1 (layoutRoot) and slot 2
     * (the follow button) are found through binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIds;
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.avatar_view, 3);
        viewIds.put(R.id.lay_content, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.tv_explain, 6);
        viewIds.put(R.id.tv_counts, 7);
    }

    public final ConstraintLayout layoutRoot;
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener profileClickListener;
    /**
     * All bits are set, so a rebind stays pending from construction until executeBindings clears
     * the flags.
     */
    public long dirtyFlags=(long)-1;

    public UserItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private UserItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
            (AvatarView) bindings[3],
                (TBButton) bindings[2],
                (LinearLayout) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        this.followButton.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag((Object)null);
        (view).setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These numbers are what _internalCallbackOnClick branches on, so they must stay in step
        // with its branches.
        this.followClickListener = new ClickHandler(this, 2);
        this.profileClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != (long)0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = (long)4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 30 stores the user without marking anything dirty, and id 31 stores the view holder;
        // any other id returns false.
        if (30 == variableId) {
            setUser((UserItem) variable);
        }
        else if (31 == variableId) {
            setViewModel((UserViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(UserItem User) {
        this.user = User;
    }

    @Override
    public void setViewModel(UserViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2, but executeBindings acts only on bit 0x4, so this rebind changes no
            // view. The listeners read the holder when clicked anyway.
            dirtyFlags |= (long)2;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped out under the lock, so a change arriving mid-binding sets bits
            // again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = (long)0;
        }
        if ((dirtyFlags & (long) 0x4) != 0) {
            this.followButton.setOnClickListener(this.followClickListener);
            this.layoutRoot.setOnClickListener(this.profileClickListener);
        }
    }

    // callback 1 opens the profile, callback 2 toggles following
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        if (callbackArg_0 == 1) {
            UserViewHolder viewModel = this.viewModel;
            if (viewModel != null) {
                // The intent targets ProfileWrapperActivity, with the user's permalink under
                // ExtraParameterPermalink. A null user passes a null permalink and the call still
                // runs. A profile-link click is then tracked with the holder's screenSection.
                Context context = viewModel.context;
                Intent intent = IntentFactory.newIntent(context, "context", ProfileWrapperActivity.class, "toClass",
                        context, ProfileWrapperActivity.class, context, "context", "intent");
                UserItem user = viewModel.binding.user;
                com.facebook.login.IntentExtras.putExtraAndStart("ExtraParameterPermalink", "key", intent, "ExtraParameterPermalink",
                        user != null ? user.getUserPermalink() : null, context, intent);
                AnalyticsEvents.instance.trackProfileLinkClicked(viewModel.context, null, viewModel.screenSection);
            }
        }
        else if (callbackArg_0 == 2) {
            UserViewHolder viewModel = this.viewModel;
            if (viewModel != null) {
                UserItem user = viewModel.binding.user;
                // skipped when the item is the current user
                if (!Intrinsics.areEqual((user != null)?user.getUserPermalink():null,viewModel.currentUserPermalink)) {
                    BaseListAdapter2.ItemActionListener listener = viewModel.getListener();
                    if (listener != null) {
                        // The user is read again for each argument. The follow state is true only
                        // when isFollow returns Boolean.TRUE, so null and false both pass false;
                        // for example, user "a" with isFollow TRUE gives onToggleChanged("a",
                        // true).
                        UserItem userForPermalink = viewModel.binding.user;
                        String permalink = userForPermalink != null ? userForPermalink.getUserPermalink() : null;
                        UserItem userForFollow = viewModel.binding.user;
                        listener.onToggleChanged(permalink, userForFollow != null
                                ? Intrinsics.areEqual(userForFollow.isFollow(), Boolean.TRUE) : false);
                    }
                }
            }
        }
    }
}
