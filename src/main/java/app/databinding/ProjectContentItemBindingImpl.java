/*
 * Binds one project row: a title string, a project contents element and a view holder, plus four
 * click targets. Each setter stores its value, ORs in its dirty bit, announces the property id and
 * asks for a rebind. executeBindings then snapshots and clears the bits and writes only the texts
 * whose inputs changed. Click listeners are attached on a full refresh and route by number into
 * _internalCallbackOnClick. That method reads the view holder at click time to request more items,
 * open a URL, copy a link or open the detail screen.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.project.ProjectDetailActivity;

public class ProjectContentItemBindingImpl extends ProjectContentsBinding3 implements ClickHandler.Listener {

    /**
     * Slots 7 to 13 are found by id. Slots 0 to 6 are not listed here, and 14 slots are asked for
     * in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state_title, 7);
        sViewsWithIds.put(R.id.divider_state_title, 8);
        sViewsWithIds.put(R.id.iv_project, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.tv_explain, 11);
        sViewsWithIds.put(R.id.tv_rejected, 12);
        sViewsWithIds.put(R.id.divider_bottom, 13);
    }
    /**
     * Each listener is a ClickHandler built with a number that the switch in
     * _internalCallbackOnClick uses as its case. The field suffix does not match that number; for
     * example, mCallback1 carries 4.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;

    public ProjectContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ProjectContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btn1.setTag(null);
        this.btn4.setTag(null);
        this.layRecent.setTag(null);
        this.layMore.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvTag.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Case 4 hides the more row after notifying the listener, 2 opens the management URL, 3
        // copies the link and 1 opens the detail screen.
        mCallback1 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all bit. It replaces the current flags, and the first pass
                // after construction uses it to attach the listeners and set both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 31 and 20 are the same ids the setters pass to notifyPropertyChanged; any other
        // id leaves variableSet false.
        if (27 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setViewModel((app.contents.ProjectStatusViewHolder) variable);
        }
        else if (20 == variableId) {
            setContentsElement((com.rennovik.app.core.network.models.ProjectContentsElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the value first, then ORs in bit 0x1 under the lock, keeping any bits already
        // raised by other setters.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.contents.ProjectStatusViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No branch of executeBindings checks bit 0x2; the click handlers read mViewModel when a
        // click happens.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setContentsElement(@Nullable com.rennovik.app.core.network.models.ProjectContentsElement Contents) {
        this.contentsElement = Contents;
        synchronized(this) {
            // Bit 0x4 feeds the branches masked with 0xc, which refresh tvDate.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDesc = null;
        // Fields are read once into locals, so every branch below uses the same snapshot.
        java.lang.String titleTitle = mTitle;
        com.rennovik.app.core.network.models.ProjectContentsElement contentsContents = contentsElement;

        // 0xc is contents (0x4) or refresh-all (0x8). With a null element the description stays
        // null, so tvDate is given null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (contentsContents != null) {
                    // read contents.shortDescription
                    contentDesc = contentsContents.getShortDescription();
                }
        }


        // Listeners are attached only on a full refresh, for example flags 0x8, and never on 0x1,
        // 0x2 or 0x4 alone, since the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btn1.setOnClickListener(mCallback3);
            this.btn4.setOnClickListener(mCallback2);
            this.layRecent.setOnClickListener(mCallback4);
            this.layMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, contentDesc);
        }
        // 0x9 is title (0x1) or refresh-all (0x8). For example, after setTitle alone the flags are
        // 0x1: 0x1 & 0xc is 0 and 0x1 & 0x8 is 0, so only tvTag is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, titleTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to the ClickHandler that fired; a number with no case does
        // nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                app.contents.ProjectStatusViewHolder viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // request the next page and swap the "more" row for the bottom divider
                    BaseListAdapter2.ItemActionListener listener = viewModel.listener;
                    if (listener != null) {
                        // The first argument comes from the item count by integer division. For
                        // example, count 8 gives 8 / 4 + 1 = 3, and count 5 gives 5 / 4 + 1 = 2.
                        listener.onStateChanged(viewModel.count / 4 + 1, viewModel.projectState);
                    }
                    // Both views are reached through viewModel.binding, and they are toggled even
                    // when no listener is set.
                    android.view.View layMore = viewModel.binding.layMore;
                    layMore.setVisibility(android.view.View.GONE);
                    android.view.View dividerBottom = viewModel.binding.divider;
                    dividerBottom.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.contents.ProjectStatusViewHolder viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // contents
                    ProjectContentsElement contents = viewModel1.binding.contentsElement;
                    if (contents != null) {
                        // contents.uuid
                        java.lang.String contentsUuid = contents.getUuid();
                        if (contentsUuid != null) {
                            // open the project's management page in the browser
                            java.lang.String managementUrl = "https://crowdfunding.example/project-editor/{{uuid}}/management"
                                    .replace("{{uuid}}", contentsUuid);
                            Context context = viewModel1.context;
                            Uri uri = Uri.parse(managementUrl);
                            // The action string is Intent.ACTION_VIEW, which hands the parsed Uri
                            // to whichever app handles it.
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            context.startActivity(intent);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.contents.ProjectStatusViewHolder viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // Nothing happens without a listener. With one, a null element still calls
                    // onCopyLink, passing null.
                    BaseListAdapter2.ItemActionListener listener1 = viewModel2.listener;
                    if (listener1 != null) {
                        // contents
                        ProjectContentsElement contents1 = viewModel2.binding.contentsElement;
                        listener1.onCopyLink(contents1 != null ? contents1.getUuid() : null);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.contents.ProjectStatusViewHolder viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    Context context1 = viewModel3.context;
                    // Starts ProjectDetailActivity explicitly whether or not the element is
                    // present. A null element sends both the image path and the project id extras
                    // as null.
                    Intent intent1 = new Intent(context1, ProjectDetailActivity.class);
                    ProjectContentsElement contents2 = viewModel3.binding.contentsElement;
                    intent1.putExtra("ExtraParameterImagePath", contents2 != null ? contents2.getCoverImageUrl() : null);
                    ProjectContentsElement contents3 = viewModel3.binding.contentsElement;
                    intent1.putExtra("ExtraParameterProjectId", contents3 != null ? contents3.getPermalink() : null);
                    context1.startActivity(intent1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): contents
        flag 3 (0x8L): null
    flag mapping end*/
}
