package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.contents.ProjectCardViewHolder;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;

/**
 * Card with one included layout and three click listeners that forward to the bound
 * ProjectCardViewHolder.
 */
public class ProjectCardBinding3 extends ProjectThinItemBinding implements ClickHandler.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
  static {
    // The include fills slot 3, which the constructor casts to FlexBinding; the index here and
    // that cast must agree.
    sIncludes.setIncludes(0, new String[] { "widget_search_result_empty" },
        new int[] { 3 },
        new int[] { R.layout.widget_search_result_empty});
  }

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids fill slots 4 to 25; slot 0 is the root and 1 to 3 are filled otherwise, so the array
    // needs 26 slots.
    sViewsWithIds.put(R.id.tv_curation, 4);
    sViewsWithIds.put(R.id.barrier_top_contents, 5);
    sViewsWithIds.put(R.id.iv_cover, 6);
    sViewsWithIds.put(R.id.iv_adult, 7);
    sViewsWithIds.put(R.id.iv_pick, 8);
    sViewsWithIds.put(R.id.iv_advert, 9);
    sViewsWithIds.put(R.id.tv_category, 10);
    sViewsWithIds.put(R.id.view_divide, 11);
    sViewsWithIds.put(R.id.tv_creator, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
    sViewsWithIds.put(R.id.lay_coupon, 14);
    sViewsWithIds.put(R.id.iv_coupon_check, 15);
    sViewsWithIds.put(R.id.tv_coupon, 16);
    sViewsWithIds.put(R.id.lay_progress, 17);
    sViewsWithIds.put(R.id.tv_percent, 18);
    sViewsWithIds.put(R.id.tv_amount, 19);
    sViewsWithIds.put(R.id.tv_timetolive, 20);
    sViewsWithIds.put(R.id.progressBar_ing, 21);
    sViewsWithIds.put(R.id.iv_noti, 22);
    sViewsWithIds.put(R.id.tv_alarm_count, 23);
    sViewsWithIds.put(R.id.barrier, 24);
    sViewsWithIds.put(R.id.lay_similar_wrapper, 25);
  }

  // variables
  public long mDirtyFlags = -1;

  // listeners
  @NonNull
  public final View.OnClickListener coverClickListener;
  @NonNull
  public final View.OnClickListener retryClickListener;
  @NonNull
  public final View.OnClickListener noticeClickListener;


  public ProjectCardBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ProjectCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Barrier) bindings[24]
        , (Barrier) bindings[5]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[15]
        , (ImageView) bindings[6]
        , (ImageView) bindings[22]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[14]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[0]
        , (FlexBinding) bindings[3]
        , (FrameLayout) bindings[25]
        , (ProgressBar) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[13]
        , (View) bindings[11]
        );
    this.daysText.setTag(null);
    this.thumbnailFrame.setTag(null);
    ViewDataBinding binding = this.statusContent;
    if (binding != null) {
      setContainedBinding(binding);
    }
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // These source ids are what onClick switches on; change a number here and the matching branch
    // there together.
    this.coverClickListener = new ClickHandler(this, 3);

    this.retryClickListener = new ClickHandler(this, 2);

    this.noticeClickListener = new ClickHandler(this, 1);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear the flags under the lock, then act on the copy, so a flag raised while
    // binding runs survives to the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only bit 0x8, set by k(), attaches the listeners; bit 0x2 from bindProjectInfo does not
    // enter this branch.
    if ((dirtyFlags & 0x8L) != 0) {
        this.daysText.setOnClickListener(coverClickListener);

        this.thumbnailFrame.setOnClickListener(noticeClickListener);

        ViewExtensionsKt2.setOnSingleClickListener(this.title, retryClickListener);
    }
    executeBindingsOn(statusContent);
  }

  @Override
  public boolean hasPendingBindings() {
    // The include is queried only when this binding has nothing pending, and outside the lock.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return statusContent.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    statusContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returning false for ids other than 31 and 20 tells the caller the variable was not handled.
    boolean variableSet = true;
        if (31 == variableId) {
            bindProjectInfo((ProjectCardViewHolder) variable);
        }
        else if (20 == variableId) {
            this.contents = (ProjectContentsElement) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void bindContents(@Nullable ProjectContentsElement contents) {
      this.contents = contents;
  }
  @Override
  public void bindProjectInfo(@Nullable ProjectCardViewHolder projectInfo) {
      // Stored before the flag is raised and before b(31); 31 is the id s() routes here.
      this.projectInfo = projectInfo;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(31);
      requestRebind();
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)  {
        boolean argFieldProjectinfo = false;
    if(sourceId == 1) {
      // Read once into a local so the null check and the call use the same reference; clicks
      // before a holder is bound do nothing.
      final ProjectCardViewHolder projectinfo = this.projectInfo;
          argFieldProjectinfo = (projectinfo) != (null);
        if (argFieldProjectinfo) {
            projectinfo.onItemClick();
        }
    }
    else
    if(sourceId == 2) {
      final ProjectCardViewHolder projectinfo = this.projectInfo;
          argFieldProjectinfo = (projectinfo) != (null);
        if (argFieldProjectinfo) {
            projectinfo.updateLikeState();
        }
    }
    else
    if(sourceId == 3) {
      final ProjectCardViewHolder projectinfo = this.projectInfo;
          argFieldProjectinfo = (projectinfo) != (null);
        if (argFieldProjectinfo) {
            projectinfo.updateLikeState();
        }
    }
  }
}
