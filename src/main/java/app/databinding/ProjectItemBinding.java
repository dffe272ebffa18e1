/*
 * Binds a project card and opens the project detail screen when the card is clicked. The
 * constructor maps nine slots by id, builds a ClickHandler around this binding and calls
 * invalidateAll, which sets dirty bit 0x4. The next executeBindings pass sees that bit and
 * attaches the handler to clProject as a single-click listener. On click, _internalCallbackOnClick
 * reads mViewModel at that moment, builds an intent for ProjectDetailActivity, adds the project id
 * and starts it, then logs an analytics event. setViewModel marks bit 0x1 and requests a rebind,
 * while setContents only stores its value.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.contents.ProjectContentsViewHolder;
import app.intent.IntentFactory;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;


public class ProjectItemBinding extends ProjectContentsBinding2 implements ClickHandler.Listener {
  /**
   * Ids start at slot 1. Slot 0 is the ConstraintLayout root, which becomes clProject.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_project, 1);
    sViewsWithIds.put(R.id.tv_rank, 2);
    sViewsWithIds.put(R.id.iv_adult, 3);
    sViewsWithIds.put(R.id.tv_category, 4);
    sViewsWithIds.put(R.id.view_divide, 5);
    sViewsWithIds.put(R.id.tv_creator, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_percent, 8);
  }

  /**
   * Created in the constructor before invalidateAll, so it exists by the time executeBindings
   * attaches it to clProject.
   */
  public final View.OnClickListener mCallback6;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ProjectItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 9 slots: the root plus the eight ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ProjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (View) bindings[5]
        );
    // Clears the plain tag on the root layout once mapping has used it. The binding itself is
    // stored under a separate tag id on the next line.
    this.clProject.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // ClickHandler receives this binding and source id 1. The click method below ignores the
    // source id.
    this.mCallback6 = new ClickHandler(this, 1);
    // Sets bit 0x4, which is the only bit that makes executeBindings attach the click listener.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // The view model is read when the click happens, not when the listener is attached. A later
    // setViewModel therefore takes effect without reattaching. If the view model is null, the
    // click does nothing.
    ProjectContentsViewHolder viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // opens the project detail screen and logs the click
      Class<ProjectDetailActivity> toClass = ProjectDetailActivity.class;
      Class<ProjectDetailActivity> activityClass = ProjectDetailActivity.class;
      Context context = viewModel.context;
      // Builds an intent from the view model's context that targets ProjectDetailActivity.
      Intent intent = IntentFactory.newIntent(context, "context", toClass, "toClass", context,
          activityClass, context, "context", "intent");
      // Contents are read from the view model's own binding, not from this binding's mContents. If
      // they are null, a null project id is passed under ExtraParameterProjectId.
      ProjectContentsElement contents = viewModel.binding.mContents;
      com.facebook.login.IntentExtras.putExtraAndStart("ExtraParameterProjectId", "key", intent, "ExtraParameterProjectId",
          contents != null ? contents.getId() : null, context, intent);
      // Logs the click with the holder's adapter position, its boundKey and the same contents,
      // after the detail screen has been started.
      AnalyticsEvents.Companion.trackProjectCardClicked(viewModel.context,
          viewModel.getBindingAdapterPosition(), viewModel.boundKey, null,
          viewModel.binding.mContents);
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies the flags and resets them inside the lock, then works on the copy outside it. A
      // change that arrives during the pass sets new bits and is picked up on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x4 matters here. For example, after the constructor the flags are 0x4, so the
    // listener is attached. A later setViewModel leaves the flags at 0x1, and 0x1 & 0x4 is 0, so
    // nothing is reattached.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewExtensionsKt2.setOnSingleClickListener(this.clProject, mCallback6);
    }
  }

  /**
   * @return true if the mDirtyFlags is not equal to 0 otherwise return false.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Flags the mDirtyFlags to be non-zero then request the rebinding.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the flags to exactly 0x4 rather than OR-ing it in, so any bit 0x1 still pending is
      // dropped.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 31 maps to the view model and id 6 to the contents. Each value is cast, so a value of the
    // wrong type throws ClassCastException.
    if (31 == variableId) {
      setViewModel((ProjectContentsViewHolder) variable);
    }
    else if (6 == variableId) {
      setContents((ProjectContentsElement) variable);
    }
    else {
      // Unknown ids return false, so callers can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContents(@Nullable ProjectContentsElement Contents) {
    // Stores the contents only. No dirty bit is set and no rebind is requested, because nothing in
    // executeBindings reads them.
    this.mContents = Contents;
  }
  @Override
  public void setViewModel(@Nullable ProjectContentsViewHolder ViewModel) {
    // Stores the view model, sets bit 0x1 under the lock, notifies observers of property 31 and
    // requests a rebind. Because that bit is not 0x4, the rebind leaves the listener as it is.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
}
