/*
 * Binds one popular-creator list item and routes its clicks. The constructor maps nine view slots,
 * clears the binding tags, registers itself on the root and creates six ClickHandlers numbered 1
 * to 6 that call back into _internalCallbackOnClick. executeBindings attaches those handlers as
 * single-click listeners only after invalidateAll. Each click reads the current viewModel when it
 * fires, so replacing the view model needs no new listeners. Opening the project, opening the
 * creator's profile and toggling follow all go through the PopularCreatorViewHolder held in
 * viewModel.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import kotlin.collections.CollectionsKt;
import app.base.ViewExtensionsKt2;
import app.intent.IntentFactory;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.network.models.PopularCreatorElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.PopularCreatorAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.ProjectStatus;
import com.rennovik.app.R;

public class PopularCreatorItemBindingImpl extends PopularCreatorViewBinding implements ClickHandler.Listener {

    /**
     * Only the project image, project title and follow icon are found by id here, in slots 6 to 8.
     * Slots 0 to 5 are found through the views' binding tags, which the constructor then sets to
     * null.
     */
    public static final SparseIntArray viewIds;
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_project, 6);
        viewIds.put(R.id.tv_project_title, 7);
        viewIds.put(R.id.iv_follow, 8);
    }

    public final View.OnClickListener likeClickListener;
    public final View.OnClickListener thumbnailClickListener;
    public final View.OnClickListener creatorClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener projectClickListener;
    /**
     * All bits are set at first, so a rebind is pending from construction until executeBindings
     * copies and clears the flags.
     */
    public long dirtyFlags=(long)-1;

    public PopularCreatorItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private PopularCreatorItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
            (ImageView) bindings[8],
                (AvatarView) bindings[1],
                (ImageView) bindings[6],
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7]);

        this.avatarView.setTag((Object)null);
        this.imageContainer.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        (view).setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler's number picks the case in _internalCallbackOnClick, so the numbers must
        // stay in step with that switch; for example, number 5 is the follow toggle wired to
        // imageContainer.
        this.likeClickListener = new ClickHandler(this, 4);
        this.thumbnailClickListener = new ClickHandler(this, 2);
        this.creatorClickListener = new ClickHandler(this, 6);
        this.shareClickListener = new ClickHandler(this, 3);
        this.followClickListener = new ClickHandler(this, 5);
        this.projectClickListener = new ClickHandler(this, 1);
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
                // Bit 0x4 is the bit that executeBindings checks. Bit 0x1 set by setViewModel does
                // not re-attach listeners on its own.
                dirtyFlags = (long)4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 stores the creator and id 31 the view holder. Any other id returns false, so the
        // caller can tell the variable is not part of this layout. setCreator only stores its
        // value without marking anything dirty.
        if (6 == variableId) {
            setCreator((PopularCreatorElement) variable);
        }
        else if (31 == variableId) {
            setViewModel((PopularCreatorAdapter.PopularCreatorViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreator(PopularCreatorElement Creator) {
        this.creator = Creator;
    }

    @Override
    public void setViewModel(PopularCreatorAdapter.PopularCreatorViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks bit 0x1 and notifies property 31, but executeBindings acts only on 0x4, so
            // this rebind changes no views. The click handlers still pick up the new holder on
            // their next click.
            dirtyFlags |= (long)1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change made while binding sets bits
            // again and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = (long)0;
        }
        if ((dirtyFlags & (long) 0x4) != 0) {
            // Views are wired to handlers as follows: avatar to 2, image container to 5, whole
            // card to 1, name to 6, subtitle to 4 and status to 3.
            ViewExtensionsKt2.setOnSingleClickListener(this.avatarView,this.thumbnailClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.imageContainer,this.followClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.rootLayout,this.projectClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.nameText,this.creatorClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.subtitleText,this.likeClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.statusText,this.shareClickListener);
        }
    }

    // callback 1 opens the project, 5 toggles following the creator, the rest go to the creator
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // Every case first copies viewModel into a local and does nothing when it is null, which
        // is the state before setViewModel is called.
        switch(callbackArg_0) {
            case 1: {
                PopularCreatorAdapter.PopularCreatorViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    // The intent targets ProjectDetailActivity, and the creator's permalink is
                    // passed under the ExtraParameterProjectId key. With a null creator the value
                    // passed is null and the call still runs.
                    Context context = viewModel.getContext();
                    Intent intent = IntentFactory.newIntent(context, "context", ProjectDetailActivity.class, "toClass",
                            context, ProjectDetailActivity.class, context, "context", "intent");
                    PopularCreatorElement creator = viewModel.getBinding().creator;
                    com.facebook.login.IntentExtras.putExtraAndStart("ExtraParameterProjectId", "key", intent, "ExtraParameterProjectId",
                            creator != null ? creator.getPermalink() : null, context, intent);
                    PopularCreatorElement projectCreator = viewModel.getBinding().creator;
                    // The analytics event gets a fresh ProjectContentsElement carrying only the
                    // permalink and the ON_GOING state, along with the card's adapter position and
                    // a fixed section label.
                    ProjectContentsElement element = new ProjectContentsElement();
                    element.setPermalink(projectCreator != null ? projectCreator.getPermalink() : null);
                    element.setState(ProjectStatus.ON_GOING.getValue());
                    AnalyticsEvents.Companion.trackProjectCardClicked(viewModel.getContext(),
                            viewModel.getBindingAdapterPosition(), "\uba54\uc778/\uc778\uae30\ucc3d\uc791\uc790", null, element);
                }
                break;
            }
            case 2: {
                PopularCreatorAdapter.PopularCreatorViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openProfile();
                }
                break;
            }
            case 3: {
                PopularCreatorAdapter.PopularCreatorViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openProfile();
                }
                break;
            }
            case 4: {
                PopularCreatorAdapter.PopularCreatorViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openProfile();
                }
                break;
            }
            case 5: {
                PopularCreatorAdapter.PopularCreatorViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    // The element carries only the creator permalink. The second argument is true
                    // when that permalink is not yet in getFollowedPermalinks: for example,
                    // permalink "abc" absent from the list gives true, and present gives false.
                    // With no listener nothing happens.
                    ProjectContentsElement element = new ProjectContentsElement();
                    PopularCreatorElement creator = viewModel.getBinding().creator;
                    element.setCreatorPermalink(creator != null ? creator.getCreatorPermalink() : null);
                    BaseListAdapter2.ItemActionListener listener = viewModel.getListener();
                    if (listener != null) {
                        listener.onProjectLiked(element,
                                !CollectionsKt.contains(viewModel.getFollowedPermalinks(), element.getCreatorPermalink()));
                    }
                }
                break;
            }
            case 6: {
                PopularCreatorAdapter.PopularCreatorViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openProfile();
                }
                break;
            }
            default:
                break;
        }
    }
}
