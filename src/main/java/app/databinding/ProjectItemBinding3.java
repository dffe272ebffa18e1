/*
 * Concrete binding for an early-bird project card. It maps the card's views into the
 * EarlyBirdBinding base and installs a single-click listener on the root container. On click it
 * opens ProjectDetailActivity for the item's permalink and records a card-click analytics event.
 * setListener stores the view holder, and the click callback reads that holder at click time for
 * its context, adapter position and bound item. Dirty flags, guarded by synchronized(this), tell
 * executeBindings what to redo.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.core.network.models.EarlyBirdElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.EarlyBirdAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.intent.IntentFactory;

public class ProjectItemBinding3 extends EarlyBirdBinding implements ClickHandler.Listener {

  /**
   * Maps each layout view id to its slot in the array mapBindings returns; no id maps to slot 0,
   * which the constructor casts to the container ConstraintLayout.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(com.rennovik.app.R.id.iv_project, 1);
    VIEWS_WITH_IDS.put(com.rennovik.app.R.id.tv_title, 2);
    VIEWS_WITH_IDS.put(com.rennovik.app.R.id.lay_content, 3);
    VIEWS_WITH_IDS.put(com.rennovik.app.R.id.tv_price, 4);
    VIEWS_WITH_IDS.put(com.rennovik.app.R.id.tv_count, 5);
    VIEWS_WITH_IDS.put(com.rennovik.app.R.id.tv_description, 6);
    VIEWS_WITH_IDS.put(com.rennovik.app.R.id.lay_options, 7);
  }

  public final View.OnClickListener clickCallback;

  public ProjectItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private ProjectItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        // 0
        (ImageView) bindings[1],
        // 1
        (ConstraintLayout) bindings[3],
        // 2
        (LinearLayout) bindings[7],
        // 3
        (ConstraintLayout) bindings[0]
        // 4
        , (TextView) bindings[5]
        // 5
        , (TextView) bindings[6]
        // 6
        , (TextView) bindings[4]
        // 7
        , (TextView) bindings[2]
        );
    // Clears the tag the layout put on the container; the next line tags the root with this
    // binding so it can be found from the view.
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    clickCallback = new ClickHandler(this, 1);
    // Runs after the all-ones field initializer and replaces it with just flag 0x4, so the first
    // executeBindings installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable ids 31 and 6 select the listener and the item; any other id is rejected by
    // returning false.
    if (31 == variableId) {
      setListener((EarlyBirdAdapter.EarlyBirdViewHolder) variable);
    }
    else if (6 == variableId) {
      setItem((EarlyBirdElement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(EarlyBirdElement item) {
    // Only stores the item: no dirty flag is set and no rebind is requested, since executeBindings
    // does not read it.
    this.item = item;
  }

  @Override
  public void setListener(EarlyBirdAdapter.EarlyBirdViewHolder listener) {
    this.listener = listener;
    synchronized(this) {
      // Flag 0x1 marks the listener as changed, but executeBindings acts only on 0x4; the new
      // listener takes effect through the click callback.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter that runs during this pass
    // re-marks the binding instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        ViewExtensionsKt2.setOnSingleClickListener(this.container, this.clickCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The listener is read at click time, so a holder set after binding still takes effect; with
    // no listener the click is ignored.
    EarlyBirdAdapter.EarlyBirdViewHolder listener = this.listener;
    if (listener != null) {
        Class<ProjectDetailActivity> toClass = ProjectDetailActivity.class;
        Class<ProjectDetailActivity> targetClass = ProjectDetailActivity.class;
        Context context = listener.getContext();

        Intent intent = IntentFactory.newIntent(context, "context", toClass, "toClass", context,
            targetClass, context, "context", "intent");
        EarlyBirdElement item = listener.getBinding().item;
        String state = null;
        // The permalink comes from the holder's binding item, or is null when that binding has no
        // item.
        com.facebook.login.IntentExtras.putExtraAndStart("ExtraParameterProjectId", "key", intent, "ExtraParameterProjectId",
            item != null ? item.getPermalink() : null, context, intent);

        AnalyticsEvents.Companion trackerInstance = AnalyticsEvents.trackerInstance;
        Context context1 = listener.getContext();

        // Position, permalink and project state are gathered for the analytics event; state stays
        // null when the item or its project is missing.
        int position = listener.getBindingAdapterPosition();

        EarlyBirdElement item1 = listener.getBinding().item;
        String permalink = item1 != null ? item1.getPermalink() : null;

        EarlyBirdElement item2 = listener.getBinding().item;
        if (item2 != null) {
          ProjectContentsElement project = item2.getProject();
          if (project != null) {
            state = project.getState();
          }
        }

        // A new ProjectContentsElement carries only the permalink and state to the tracker, not
        // the full project.
        ProjectContentsElement element = new ProjectContentsElement();
        element.setPermalink(permalink);
        element.setState(state);
        trackerInstance.trackProjectCardClicked(context1, position, "메인/얼리버드", null, element);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
