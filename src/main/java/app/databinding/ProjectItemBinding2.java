/*
 * Binds a project update row to a CreatorUpdateViewHolder. The constructor maps ten views, creates
 * four ClickHandler callbacks numbered 1 to 4 and calls invalidateAll, and the first pass attaches
 * those callbacks through setOnSingleClickListener. Each click reaches _internalCallbackOnClick
 * with its number. Numbers 2, 3 and 4 call the user's openProfile, while number 1 builds an intent
 * for ProjectDetailActivity, starts it and then reports the card click to analytics. The user
 * field is read at click time, so a later setUser takes effect without rewiring listeners.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.CreatorUpdateAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.ProjectStatus;
import callback.ClickHandler;
import app.intent.IntentFactory;
import kotlin.jvm.internal.Intrinsics;

public class ProjectItemBinding2 extends ProjectContentItemBinding implements ClickHandler.Listener {

    /**
     * Slots 4 to 9 come from ids. Slots 0 to 3 have no entry here and are filled by mapBindings
     * from view tags, giving 10 slots in all.
     */
    public static final SparseIntArray projectViewIds = new SparseIntArray();
    /**
     * Bit 0x4 means listeners must be attached, and bit 0x1 records a setUser call. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    public long projectDirtyFlags = -1L;
    public final android.view.View.OnClickListener onClickCallback4;
    public final android.view.View.OnClickListener onClickCallback2;
    public final android.view.View.OnClickListener onClickCallback3;
    public final android.view.View.OnClickListener onClickCallback1;

    static {
        projectViewIds.put(R.id.iv_project, 4);
        projectViewIds.put(R.id.tv_title, 5);
        projectViewIds.put(R.id.lay_contents, 6);
        projectViewIds.put(R.id.lay_images, 7);
        projectViewIds.put(R.id.tv_message, 8);
        projectViewIds.put(R.id.view_divider, 9);
    }

    public ProjectItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, projectViewIds));
    }
    private ProjectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennovik.app.core.custom.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.avatar.setTag(null);
        this.dateLayout.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each ClickHandler gets this binding as its listener and a number that matches a case in
        // _internalCallbackOnClick.
        onClickCallback4 = new ClickHandler(this, 4);
        onClickCallback2 = new ClickHandler(this, 2);
        onClickCallback3 = new ClickHandler(this, 3);
        onClickCallback1 = new ClickHandler(this, 1);
        // Sets only bit 0x4, so the first pass attaches the listeners.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and the work below uses the copy, so a
            // flag set in the meantime is kept for the next pass.
            dirtyFlags = projectDirtyFlags;
            projectDirtyFlags = 0;
        }
        // Only bit 0x4 attaches listeners, so a pass started by setUser alone (bit 0x1) changes
        // nothing. Wiring: avatar goes to 2, dateLayout to 1, nameText to 4 and dateText to 3.
        if ((dirtyFlags & 0x4L) != 0) {
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.avatar, onClickCallback2);
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.dateLayout, onClickCallback1);
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.nameText, onClickCallback4);
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.dateText, onClickCallback3);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                projectDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (projectDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 goes through setUser and so flags a rebind. Id 6 writes contents directly, with no
        // flag or notification. Any other id returns false.
        if (31 == variableId) {
            setUser((com.rennovik.app.list.adapter.CreatorUpdateAdapter.CreatorUpdateViewHolder) variable);
        }
        else if (6 == variableId) {
            this.contents = (com.rennovik.app.core.network.models.ProjectContentsElement) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.rennovik.app.list.adapter.CreatorUpdateAdapter.CreatorUpdateViewHolder User) {
        this.user = User;
        synchronized(this) {
            projectDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 31, the same id that setVariable uses for the user.
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public void setContents(@Nullable com.rennovik.app.core.network.models.ProjectContentsElement Contents) {
        // Only stores the value; no dirty bit is set and no pass is requested.
        this.contents = Contents;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Cases 2, 3 and 4 all do the same thing. A click before any user is set does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                boolean userJavaLangObjectNull = false;
                com.rennovik.app.list.adapter.CreatorUpdateAdapter.CreatorUpdateViewHolder user = this.user;


                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {


                    user.openProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean userJavaLangObjectNull = false;
                com.rennovik.app.list.adapter.CreatorUpdateAdapter.CreatorUpdateViewHolder user = this.user;


                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {


                    user.openProfile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean userJavaLangObjectNull = false;
                com.rennovik.app.list.adapter.CreatorUpdateAdapter.CreatorUpdateViewHolder user = this.user;


                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {


                    user.openProfile();
                }
                break;
            }
            case 1: {
                // opens the project detail on its tab 2, then tracks the click
                CreatorUpdateAdapter.CreatorUpdateViewHolder user = this.user;
                if (user != null) {
                    Class<ProjectDetailActivity> toClass = ProjectDetailActivity.class;
                    Class<ProjectDetailActivity> targetClass = ProjectDetailActivity.class;
                    // The holder's context both builds the intent and starts the activity.
                    Context userContext = user.context;
                    Intent intent = IntentFactory.newIntent(userContext, "context", toClass, "toClass",
                            userContext, targetClass, userContext, "context", "intent");
                    // Contents come from the holder's own binding, not from this binding's
                    // contents field. When they are null, the project id extra is put as null.
                    ProjectContentsElement userBindingContents = user.binding.contents;
                    String userBindingContentsPermalink = userBindingContents != null ? userBindingContents.getPermalink() : null;
                    Intrinsics.checkNotNullParameter("ExtraParameterProjectId", "key");
                    intent.putExtra("ExtraParameterProjectId", userBindingContentsPermalink);
                    Integer tab = 2;
                    Intrinsics.checkNotNullParameter("ExtraParameterTab", "key");
                    intent.putExtra("ExtraParameterTab", tab);
                    userContext.startActivity(intent);

                    AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
                    Context trackerContext = user.context;
                    // RecyclerView returns NO_POSITION (-1) when the holder has no adapter
                    // position, and that value is tracked as it is.
                    int userBindingAdapterPosition = user.getBindingAdapterPosition();
                    String userScreenName = user.screenName;
                    ProjectContentsElement trackedContents = user.binding.contents;
                    // The current state is saved before it is overwritten so it can be put back
                    // after tracking. It is null when there are no contents.
                    String listState = trackedContents != null ? trackedContents.getState() : null;
                    if (trackedContents != null) {
                        // The tracker is given the state ongoing; the shared list item gets its own
                        // state back once it is tracked.
                        trackedContents.setState(ProjectStatus.ON_GOING.getValue());
                    }
                    // Also called with null contents; in that case only the state swap around the
                    // call is skipped.
                    companion.trackProjectCardClicked(trackerContext,
                            userBindingAdapterPosition, userScreenName, null, trackedContents);
                    if (trackedContents != null) {
                        trackedContents.setState(listState);
                    }
                }
                break;
            }

        }
    }
}
