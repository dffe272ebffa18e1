/*
 * Binds a list row with a check box to a Boolean selected flag, a
 * RecentlyViewedProjectAdapter.ListItemViewHolder and a RecentProject item. executeBindings shows
 * the check box only while selected is true and attaches one click listener to the root layout.
 * The click handler reads the flag and the view holder at click time. In selection mode a click
 * flips the holder's check box and reports the project id and new state to the holder's callback.
 * Otherwise it builds an intent for ProjectDetailActivity, passes it with the project id to
 * putExtraAndStart and records a card-click analytics event.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.category.RecentProject;
import app.intent.IntentFactory;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;
import callback.ClickHandler;

public class ProjectItemBinding4 extends ListItemCheckBinding implements ClickHandler.Listener {

    /**
     * Slots 2 to 8 come from this table; slots 0 and 1 (a ConstraintLayout and the CheckBox) have
     * no entry here, giving an array size of 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennovik.app.R.id.iv_community, 2);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_like, 3);
        sViewsWithIds.put(com.rennovik.app.R.id.iv_like, 4);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_category, 5);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divide, 6);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_creator, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_title, 8);
    }
    /**
     * The only listener; it is built with source id 1, though the click handler never reads the
     * id.
     */
    public final View.OnClickListener mCallback1;

    public ProjectItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProjectItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[6]
        );

        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings and requests a new rebind on next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-rebind bit; setSelected uses 0x1 and setViewModel uses 0x2, so
            // the mask 0x9 in executeBindings means either a full rebind or a new selected value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return True if any bindings have changed and a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selected
        Boolean selected = mSelected;
        // selected ? View.VISIBLE : View.GONE
        int selectedViewVISIBLEViewGONE = 0;
        // selected, with null read as false
        boolean selectedUnboxed = false;

        // A null selected is read as false. Visibility starts at 0, which is View.VISIBLE, and
        // becomes GONE only when not selected: TRUE gives VISIBLE, while FALSE or null gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (selected == null) {
                selectedUnboxed = false;
            }
            else {
                selectedUnboxed = selected;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (!selectedUnboxed) {
                selectedViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Applies the visibility whenever the selected bit or the full-rebind bit is dirty; a
        // change to the view model (0x2) alone leaves the views untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkBox.setVisibility(selectedViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full rebind, since it reads all its inputs when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 11 and 6 select the flag, the view model and the item; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (11 == variableId) {
            setViewModel((RecentlyViewedProjectAdapter.ListItemViewHolder) variable);
        }
        else if (6 == variableId) {
            setItem((RecentProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }
    @Override
    public void setItem(@Nullable RecentProject item) {
        // Only stores the item, with no dirty bit or rebind, since no binding expression reads it;
        // the click handler reads the item through the view holder's binding instead.
        this.mItem = item;
    }

    @Override
    public void setViewModel(@Nullable RecentlyViewedProjectAdapter.ListItemViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is set and property 11 is notified, but executeBindings checks
            // only bits 0x1 and 0x8, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
            super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute the check box visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
            super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // selected
        Boolean selected = mSelected;
        // viewModel
        RecentlyViewedProjectAdapter.ListItemViewHolder viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no view model a click does nothing; the flag and the holder are each read once into
        // locals before the branch.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only Boolean.TRUE enters selection mode; null or FALSE takes the other branch.
            if (Boolean.TRUE.equals(selected)) {
                // viewModel.binding.checkBox
                CheckBox viewModelBindingCheckBox = viewModel.binding.checkBox;


                // viewModel.binding.checkBox.setChecked(!viewModel.binding.checkBox.isChecked())
                viewModelBindingCheckBox.setChecked(!(((viewModelBindingCheckBox.isChecked()))));
                // viewModel.listener
                BaseListAdapter2.ItemActionListener viewModelListener = viewModel.callback;


                if ((viewModelListener) != (null)) {
                    // viewModel.binding
                    ListItemCheckBinding viewModelBinding = viewModel.binding;
                    // viewModel.binding.item
                    RecentProject viewModelBindingItem = viewModelBinding.mItem;

                    // Reports the state after the flip: an unchecked box becomes checked and the
                    // listener gets the project id with true. The id is null when the holder's
                    // binding has no item, and a null callback means no report.
                    viewModelListener.onToggleChanged(viewModelBindingItem != null ? viewModelBindingItem.projectId : null,
                            viewModelBinding.checkBox.isChecked());
                }
            }
            else {


                // IntentFactory.createIntent(viewModel.context, ProjectDetailActivity.class, ...)
                Intent viewModelContextProjectDetailActivityClassApp_intent_IntentFactoryCreateIntentViewModelContextProjectDetailActivityClass = null;
                // viewModel.context
                Context viewModelContext = viewModel.context;
                // ProjectDetailActivity.class
                java.lang.Class ProjectDetailActivityClass = ProjectDetailActivity.class;
                // viewModel.binding.item
                RecentProject viewModelBindingItem = viewModel.binding.mItem;
                // viewModel.binding.item.projectId
                String viewModelBindingItemProjectId_1 = viewModelBindingItem != null ? viewModelBindingItem.projectId : null;


                // Builds an intent for ProjectDetailActivity from the holder's context, then hands
                // it, the context and the item's project id (null without an item) under the key
                // ExtraParameterProjectId to putExtraAndStart.
                viewModelContextProjectDetailActivityClassApp_intent_IntentFactoryCreateIntentViewModelContextProjectDetailActivityClass = IntentFactory.newIntent(viewModelContext
                        , "context", ProjectDetailActivityClass, "toClass", viewModelContext, ProjectDetailActivityClass
                        , viewModelContext, "context", "intent");
                com.facebook.login.IntentExtras.putExtraAndStart("ExtraParameterProjectId", "key",
                        viewModelContextProjectDetailActivityClassApp_intent_IntentFactoryCreateIntentViewModelContextProjectDetailActivityClass,
                        "ExtraParameterProjectId", viewModelBindingItemProjectId_1, viewModelContext,
                        viewModelContextProjectDetailActivityClassApp_intent_IntentFactoryCreateIntentViewModelContextProjectDetailActivityClass);



                // The analytics element carries the item's permalink and state, each null when
                // there is no item.
                ProjectContentsElement element = new ProjectContentsElement();
                element.setPermalink(viewModel.binding.mItem != null ? viewModel.binding.mItem.permalink : null);
                element.setState(viewModel.binding.mItem != null ? viewModel.binding.mItem.state : null);
                // Tracks with the holder's adapter position and its referrer, falling back to a
                // fixed string when the referrer is null.
                AnalyticsEvents.Companion.trackProjectCardClicked(
                    viewModel.context,
                    viewModel.getBindingAdapterPosition(),
                    viewModel.referrer != null ? viewModel.referrer : "\uba54\uc778/\ucd5c\uadfc\ubcf8",
                    null,
                    element);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
