/*
 * Binds a project card row. It maps 21 views out of the root and builds three click listeners,
 * which are attached when the constructor's invalidateAll has set bit 0x4 and a rebind runs.
 * Clicks reach _internalCallbackOnClick with the flag each listener was built with. Flag 1
 * notifies the adapter, builds a ProjectDetailActivity intent carrying the project id and logs
 * analytics; flags 2 and 3 ask the view holder to refresh its selection. mHandler and mContents
 * are read at click time and are never copied into views.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.intent.IntentFactory;
import app.contents.ProjectGridViewHolder;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;

public class ProjectCardBinding2 extends ProjectContentsBinding implements ClickHandler.Listener {
  /**
   * Maps layout ids to slots 3 to 20 of the bindings array. Slots 0 to 2 have no entry here; the
   * casts below show they hold a ConstraintLayout, a FrameLayout and a TBButton, and mapBindings
   * fills them from the layout's binding tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_project, 3);
    viewIdMap.put(R.id.iv_adult, 4);
    viewIdMap.put(R.id.iv_pick, 5);
    viewIdMap.put(R.id.iv_advert, 6);
    viewIdMap.put(R.id.iv_like, 7);
    viewIdMap.put(R.id.tv_limited, 8);
    viewIdMap.put(R.id.tv_category, 9);
    viewIdMap.put(R.id.view_divide, 10);
    viewIdMap.put(R.id.tv_creator, 11);
    viewIdMap.put(R.id.tv_title, 12);
    viewIdMap.put(R.id.tv_description, 13);
    viewIdMap.put(R.id.tv_percent, 14);
    viewIdMap.put(R.id.tv_alarm_count, 15);
    viewIdMap.put(R.id.count_barrier, 16);
    viewIdMap.put(R.id.lay_coupon, 17);
    viewIdMap.put(R.id.iv_coupon_check, 18);
    viewIdMap.put(R.id.tv_coupon, 19);
    viewIdMap.put(R.id.barrier, 20);
  }
  public final View.OnClickListener likeClickListener;
  public final View.OnClickListener pickClickListener;
  public final View.OnClickListener adClickListener;

  public ProjectCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
  }
  private ProjectCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[20]
        , (Barrier) bindings[16]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[18]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[17]
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TBButton) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (View) bindings[10]
        );
    // Clears the tags that mapBindings read on these three views, which are the views that receive
    // click listeners in executeBindings.
    this.layLike.setTag(null);
    this.constraintLayout.setTag(null);
    this.descText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // These flag numbers must match the cases in onClick. d() attaches flag 1 to constraintLayout,
    // flag 2 to frameLayout and flag 3 to descText.
    this.likeClickListener = new ClickHandler(this, 2);
    this.pickClickListener = new ClickHandler(this, 3);
    this.adClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int flag, View view) {
    switch(flag) {
      case 1: {
        ProjectGridViewHolder handler = mHandler;
        if (handler != null) {
          // notify the list, open the project detail and log the click
          BaseListAdapter2.ItemActionListener clickListener = handler.adapter;
          if (clickListener != null) {
            ProjectContentsElement contents = handler.binding.mContents;
            // onCopyLink is still called when the binding has no contents, in which case it
            // receives null.
            clickListener.onCopyLink(contents != null ? contents.getPermalink() : null);
          }
          Context context = handler.context;
          Intent intent = IntentFactory.newIntent(context, "context", ProjectDetailActivity.class, "toClass",
              context, ProjectDetailActivity.class, context, "context", "intent");
          ProjectContentsElement contents = handler.binding.mContents;
          // The project id extra is passed even when it is null because the contents are missing.
          com.facebook.login.IntentExtras.putExtraAndStart("ExtraParameterProjectId", "key", intent, "ExtraParameterProjectId",
              contents != null ? contents.getId() : null, context, intent);
          AnalyticsEvents.Companion.trackProjectCardClicked(handler.context,
              handler.getBindingAdapterPosition(), handler.screenTitle, null, handler.binding.mContents);
          String screenName = handler.label;
          if (screenName != null) {
            // advertised projects additionally report the ad click
            ProjectContentsElement adContents = handler.binding.mContents;
            // areEqual against Boolean.TRUE treats a null isAds as false; for example, isAds null
            // with a campaign uuid set still skips the ad report.
            if (adContents != null ? Intrinsics.areEqual(adContents.isAds(), Boolean.TRUE) : false) {
              ProjectContentsElement campaignContents = handler.binding.mContents;
              String adsCampaignUuid;
              if (campaignContents != null) {
                adsCampaignUuid = campaignContents.getAdsCampaignUuid();
              } else {
                adsCampaignUuid = null;
              }
              // A null or empty uuid skips the report. The uuid is then read again and
              // null-checked, so startAdService never receives a null uuid even if the contents
              // change between reads.
              if (!(adsCampaignUuid == null || adsCampaignUuid.length() == 0)) {
                ProjectContentsElement uuidContents = handler.binding.mContents;
                if (uuidContents != null) {
                  String campaignUuid = uuidContents.getAdsCampaignUuid();
                  if (campaignUuid != null) {
                    Context adContext = handler.context;
                    int position = handler.getBindingAdapterPosition();
                    ProjectContentsElement idContents = handler.binding.mContents;
                    ContextExtensionsKt.startAdService(adContext, position,
                        idContents != null ? idContents.getId() : null, campaignUuid, screenName, "c", null);
                  }
                }
              }
            }
          }
        }
        break;
      }
      case 2: {
        ProjectGridViewHolder handler = mHandler;
        if (handler != null) {
          handler.refreshSelection();
        }
        break;
      }
      case 3: {
        ProjectGridViewHolder handler = mHandler;
        if (handler != null) {
          handler.refreshSelection();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, then acted on outside it, so a bit set
    // during the listener work stays pending for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x4, which invalidateAll sets, attaches the listeners; bit 0x1 from bindHandler
    // does not. Example: after construction the flags are 0x4, and the first rebind attaches all
    // three listeners and leaves 0. bindHandler then makes them 0x1, and the next executeBindings
    // computes 0x1 & 0x4 = 0 and skips this block.
    if ((dirtyFlags & 0x4L) != 0) {
      app.base.ViewExtensionsKt2.setOnSingleClickListener(this.layLike, this.likeClickListener);
      app.base.ViewExtensionsKt2.setOnSingleClickListener(this.constraintLayout, this.adClickListener);
      app.base.ViewExtensionsKt2.setOnSingleClickListener(this.descText, this.pickClickListener);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable
) {
    // Id 31 goes through bindHandler and so marks the binding dirty. Id 6 writes mContents
    // directly with no flag and no rebind, and any other id returns false. A value of the wrong
    // class throws ClassCastException.
    switch (variableId) {
        case 31: {
          bindHandler((ProjectGridViewHolder) variable);
          return true;
        }
        case 6: {
          this.mContents = (ProjectContentsElement) variable;
          return true;
        }
    }
    return false;
  }

  @Override
  public void bindContents(ProjectContentsElement contents) {
    // No flag is set and no rebind is requested, because executeBindings never reads mContents.
    this.mContents = contents;
  }

  @Override
  public void bindHandler(ProjectGridViewHolder handler) {
    // The click code reads mHandler each time it runs, so a new handler takes effect without
    // re-attaching listeners. Property id 31 is reported to observers before the rebind is queued.
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
  /**
   * The constructor's invalidateAll overwrites the all-ones initial value with 0x4, so a new card
   * starts with only the listener bit pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
