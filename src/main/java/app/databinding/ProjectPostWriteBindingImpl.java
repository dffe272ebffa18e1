/*
 * Binds the project post-write screen, including two embedded community-info bindings, and sends
 * its button clicks to a ProjectPostWriteActivity. The constructor maps 18 view slots, registers
 * the two included children and creates four ClickHandler listeners, each with its own id. The
 * first binding pass attaches those listeners through setOnSingleClickListener. A click reaches
 * _internalCallbackOnClick, which reads the activity set at that moment. The save path checks the
 * post content and where the post was written, then shows a confirm dialog whose text depends on
 * whether an existing post is being edited or a new one written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.click3.DialogClickListener;
import app.induce.ConfirmDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.ImageAddView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.project.ProjectPostWriteActivity;

public class ProjectPostWriteBindingImpl extends ProjectPostWriteBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // The view in slot 2 includes the creator info widget, bound into slot 6, and the backer
        // info widget, bound into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            2,
            new String[] {"widget_community_info_for_creator", "widget_community_info_for_backer"},
            new int[] {6, 7},
            new int[] {R.layout.widget_community_info_for_creator, R.layout.widget_community_info_for_backer}
        );
        (sViewsWithIds = new SparseIntArray()).put(com.rennovik.app.R.id.title_bar, 8);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_title, 9);
        sViewsWithIds.put(com.rennovik.app.R.id.sv_content, 10);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_backer_option, 11);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_post_description, 12);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_edit_box, 13);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_content, 14);
        sViewsWithIds.put(com.rennovik.app.R.id.et_content, 15);
        sViewsWithIds.put(com.rennovik.app.R.id.cb_only_show_backer, 16);
        sViewsWithIds.put(com.rennovik.app.R.id.image_add_view, 17);
    }

    public final View.OnClickListener mBackClickListener;
    public final View.OnClickListener mDefaultFilterClickListener;
    public final View.OnClickListener mSaveClickListener;
    public final View.OnClickListener mSupportFilterClickListener;
    public long mDirtyFlags;

    public ProjectPostWriteBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ProjectPostWriteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument 2 is the count of observed properties handed to the base binding. The later
        // view arguments follow the superclass constructor's positional order.
        super(
            bindingComponent,
            view,
            2,
            ((TBButton) bindings[5]),
            ((CheckBox) bindings[16]),
            ((TextInputEditText) bindings[15]),
            ((ImageAddView) bindings[17]),
            ((ProjectCardBinding4) bindings[7]),
            ((ItemBaseBinding) bindings[6]),
            ((FrameLayout) bindings[1]),
            ((ConstraintLayout) bindings[11]),
            ((TextInputLayout) bindings[14]),
            ((ConstraintLayout) bindings[13]),
            ((ScrollView) bindings[10]),
            ((ConstraintLayout) bindings[8]),
            ((AppCompatTextView) bindings[3]),
            ((AppCompatTextView) bindings[4]),
            ((AppCompatTextView) bindings[12]),
            ((TextView) bindings[9])
        );
        this.mDirtyFlags = -1L;
        this.saveButton.setTag(null);
        // Each included binding is registered only if mapBindings found it, so it rebinds with
        // this parent.
        ProjectCardBinding4 binding = this.projectCardBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ItemBaseBinding itemBaseBinding = this.itemBaseBinding;
        if (itemBaseBinding != null) {
            setContainedBinding(itemBaseBinding);
        }
        // Clearing the binding tags here covers the back layout, the root, the slot-2 container
        // and both filter layouts.
        this.backLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.supportFilterLayout.setTag(null);
        this.defaultFilterLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These are the ids that _internalCallbackOnClick switches on: back 1, support filter 2,
        // default filter 3, save 4.
        this.mBackClickListener = new ClickHandler(this, 1);
        this.mDefaultFilterClickListener = new ClickHandler(this, 3);
        this.mSaveClickListener = new ClickHandler(this, 4);
        this.mSupportFilterClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        ProjectPostWriteActivity activity;
        switch (sourceId) {
            case 1:
                activity = postActivity;
                if (activity != null) activity.confirmExit();
                break;
            case 2:
                activity = postActivity;
                // The post-type tab changes only when the activity is not in edit mode, so a post
                // being edited keeps its type.
                if (activity != null && !activity.isEditMode()) activity.updatePostTypeTabs("SUPPORT");
                break;
            case 3:
                activity = postActivity;
                if (activity != null && !activity.isEditMode()) activity.updatePostTypeTabs("DEFAULT");
                break;
            case 4:
                activity = postActivity;
                if (activity != null) {
                    // The content is read through the activity's own binding, so the check uses
                    // the text as it is at click time.
                    CharSequence text = activity.getBinding().etContent.getText();
                    boolean canSubmit;
                    // Empty or null content stops the save. A builder gets only a message and a
                    // confirm label, with no cancel label and no listener.
                    if (text == null || text.length() == 0) {
                        String message = activity.getString(R.string.alert_msg_please_input_post_content);
                        String confirm = activity.getString(R.string.confirm);
                        new ConfirmDialogBuilder(activity, null, message, confirm, null, null, null, null, null, null, null, null);
                        canSubmit = false;
                    } else {
                        CommunityElement element = activity.getPost();
                        // A post is only blocked when its writtenApp equals "WEB". A new post,
                        // where getPost() returns null, passes this check.
                        if (element == null || !Intrinsics.areEqual("WEB", element.getWrittenApp())) {
                            canSubmit = true;
                        } else {
                            // posts written on the web cannot be edited in the app
                            String message = activity.getString(R.string.webpost_edit_web);
                            String confirm = activity.getString(R.string.confirm);
                            new ConfirmDialogBuilder(activity, null, message, confirm, null, null, null, null, null, null, null, null);
                            canSubmit = false;
                        }
                    }
                    // A non-empty post id means an existing post is being saved. A null or empty
                    // id takes the new-post branch.
                    if (canSubmit) {
                        CommunityElement element = activity.getPost();
                        String id = element != null ? element.getId() : null;
                        if (id != null && id.length() != 0) {
                            CommunityElement current = activity.getPost();
                            // When editing, the prompt depends on isByCreator: creator posts get
                            // alert_msg_delete_modify_creator and other posts get
                            // edit_your_article.
                            String message = activity.getString(current != null && current.isByCreator()
                                    ? R.string.alert_msg_delete_modify_creator
                                    : R.string.edit_your_article);
                            String cancel = activity.getString(R.string.cancel);
                            // Both submit dialogs get a cancel label and a DialogClickListener
                            // built on the activity. The validation dialogs above get neither.
                            DialogClickListener listener = new DialogClickListener(activity);
                            String confirm = activity.getString(R.string.confirm);
                            new ConfirmDialogBuilder(activity, null, message, confirm, cancel, listener, null, null, null, null, null, null);
                        } else {
                            CommunityElement current = activity.getPost();
                            // In the new-post branch, the post's creator permalink is compared
                            // with the stored user permalink. A match selects cant_edit_this_post
                            // and a mismatch selects post_your_article. When getPost() is null,
                            // the user permalink is compared against null.
                            String message = activity.getString(Intrinsics.areEqual(
                                    current != null ? current.getCreatorPermalink() : null,
                                    SharedPreferenceExtentionKt.getUserPermalink(activity))
                                    ? R.string.cant_edit_this_post
                                    : R.string.post_your_article);
                            String cancel = activity.getString(R.string.cancel);
                            DialogClickListener listener = new DialogClickListener(activity);
                            String confirm = activity.getString(R.string.confirm);
                            new ConfirmDialogBuilder(activity, null, message, confirm, cancel, listener, null, null, null, null, null, null);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8, the listener bit, is set, and both children are invalidated with it.
            this.mDirtyFlags = 0x8L;
        }
        this.itemBaseBinding.invalidateAll();
        this.projectCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The item-base child is checked first, then the project-card child. Any pending work
        // anywhere counts as pending for this screen.
        if (this.itemBaseBinding.hasPendingBindings()) {
            return true;
        }
        return this.projectCardBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a change made during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long clickFlag = 0x8L;
        // The listeners are re-attached only on a full invalidation. setActivity sets only 0x4,
        // and 0x4 & 0x8 is 0.
        if ((dirtyFlags & clickFlag) != 0) {
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.saveButton, this.mSaveClickListener);
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.backLayout, this.mBackClickListener);
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.supportFilterLayout, this.mSupportFilterClickListener);
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.defaultFilterLayout, this.mDefaultFilterClickListener);
        }
        // The children bind after this binding's own work: item base first, then project card.
        executeBindingsOn(this.itemBaseBinding);
        executeBindingsOn(this.projectCardBinding);
    }

    @Override
    public boolean setVariable(int position, Object data) {
        boolean handled = false;
        // Only id 1, the activity, is handled. Any other id leaves handled false.
        if (1 == position) {
            this.setActivity((ProjectPostWriteActivity) data);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setActivity(ProjectPostWriteActivity activity) {
        this.postActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

}
