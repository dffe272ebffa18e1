/*
 * Binds the ch_view_channel_name layout, whose ChLinearLayout root holds two parallel groups of
 * views, a default-type group and an empty-cover-area-type group. Each group has its own
 * container, channel-name text and operation-time button, and the default group also has an
 * avatar. inflate creates the root and calls bind, which requires every view of both groups to be
 * present and fails on the first one missing. Callers therefore always get references to both
 * groups at once.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.button.OperationTimeView;

public final class ChViewChannelNameBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  public final AvatarLayout chAvatarDefaultTypeChannelProfile;

  /**
   * The default-type and empty-cover-area-type groups each have their own operation-time view;
   * both are required by bind.
   */
  public final OperationTimeView chButtonDefaultTypeShowOperationTime;

  public final OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime;

  public final ChLinearLayout chLayoutDefaultType;

  /**
   * Container of the empty-cover-area group, bound alongside the default container; this class
   * sets neither container's visibility.
   */
  public final ChLinearLayout chLayoutEmptyCoverAreaType;

  public final ChTextView chTextDefaultTypeChannelName;

  public final ChTextView chTextEmptyCoverAreaTypeChannelName;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ChViewChannelNameBinding(ChLinearLayout rootView,
      AvatarLayout chAvatarDefaultTypeChannelProfile,
      OperationTimeView chButtonDefaultTypeShowOperationTime,
      OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime,
      ChLinearLayout chLayoutDefaultType, ChLinearLayout chLayoutEmptyCoverAreaType,
      ChTextView chTextDefaultTypeChannelName,
      ChTextView chTextEmptyCoverAreaTypeChannelName) {
    this.rootView = rootView;
    this.chAvatarDefaultTypeChannelProfile = chAvatarDefaultTypeChannelProfile;
    this.chButtonDefaultTypeShowOperationTime = chButtonDefaultTypeShowOperationTime;
    this.chButtonEmptyCoverAreaTypeShowOperationTime = chButtonEmptyCoverAreaTypeShowOperationTime;
    this.chLayoutDefaultType = chLayoutDefaultType;
    this.chLayoutEmptyCoverAreaType = chLayoutEmptyCoverAreaType;
    this.chTextDefaultTypeChannelName = chTextDefaultTypeChannelName;
    this.chTextEmptyCoverAreaTypeChannelName = chTextEmptyCoverAreaTypeChannelName;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller must add getRoot to a view hierarchy.
   */
  public static ChViewChannelNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChannelNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the root view is returned; attaching, if asked, is
    // done just below with addView.
    View root = inflater.inflate(R.layout.ch_view_channel_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order, avatar first; a missing view from either group stops the
   * search and raises the error below.
   */
  public static ChViewChannelNameBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error after the block name the exact failure; e.g.
      // a missing ch_layoutDefaultType is reported even though the three lookups before it
      // succeeded.
      id = R.id.ch_avatarDefaultTypeChannelProfile;
      AvatarLayout chAvatarDefaultTypeChannelProfile = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarDefaultTypeChannelProfile == null) {
        break missingId;
      }

      id = R.id.ch_buttonDefaultTypeShowOperationTime;
      OperationTimeView chButtonDefaultTypeShowOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (chButtonDefaultTypeShowOperationTime == null) {
        break missingId;
      }

      id = R.id.ch_buttonEmptyCoverAreaTypeShowOperationTime;
      OperationTimeView chButtonEmptyCoverAreaTypeShowOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (chButtonEmptyCoverAreaTypeShowOperationTime == null) {
        break missingId;
      }

      id = R.id.ch_layoutDefaultType;
      ChLinearLayout chLayoutDefaultType = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutDefaultType == null) {
        break missingId;
      }

      id = R.id.ch_layoutEmptyCoverAreaType;
      ChLinearLayout chLayoutEmptyCoverAreaType = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutEmptyCoverAreaType == null) {
        break missingId;
      }

      id = R.id.ch_textDefaultTypeChannelName;
      ChTextView chTextDefaultTypeChannelName = ViewBindings.findChildViewById(rootView, id);
      if (chTextDefaultTypeChannelName == null) {
        break missingId;
      }

      id = R.id.ch_textEmptyCoverAreaTypeChannelName;
      ChTextView chTextEmptyCoverAreaTypeChannelName = ViewBindings.findChildViewById(rootView, id);
      if (chTextEmptyCoverAreaTypeChannelName == null) {
        break missingId;
      }

      // Reached only when both groups are complete; the root must be a ChLinearLayout or the cast
      // throws ClassCastException.
      return new ChViewChannelNameBinding((ChLinearLayout) rootView,
          chAvatarDefaultTypeChannelProfile, chButtonDefaultTypeShowOperationTime,
          chButtonEmptyCoverAreaTypeShowOperationTime, chLayoutDefaultType,
          chLayoutEmptyCoverAreaType, chTextDefaultTypeChannelName,
          chTextEmptyCoverAreaTypeChannelName);
    }
    // Maps the failing id to its resource name and throws, so a layout lacking either group can
    // never yield a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
