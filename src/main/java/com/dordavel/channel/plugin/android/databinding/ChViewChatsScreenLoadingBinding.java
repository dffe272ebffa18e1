/*
 * Wraps the chats screen loading layout: a ChLinearLayout root plus one required GlobalNavigation
 * child. inflate creates the tree and calls bind, and bind returns a binding only when that child
 * is found, so chGnbChatsScreenLoading is never null on an instance.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;

import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewChatsScreenLoadingBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  /**
   * Non-null on every instance, since bind throws before construction when the lookup fails.
   */
  public final GlobalNavigation chGnbChatsScreenLoading;

  private ChViewChatsScreenLoadingBinding(ChLinearLayout rootView,
      GlobalNavigation chGnbChatsScreenLoading) {
    this.rootView = rootView;
    this.chGnbChatsScreenLoading = chGnbChatsScreenLoading;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params and is not attached.
   */
  public static ChViewChatsScreenLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatsScreenLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root; the explicit addView below
    // attaches it, and it throws on a null parent.
    View root = inflater.inflate(R.layout.ch_view_chats_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatsScreenLoadingBinding bind(View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // A single lookup, but the same labeled-break shape: on failure, id names
    // ch_gnbChatsScreenLoading for the message below.
    missingId: {
      id = R.id.ch_gnbChatsScreenLoading;
      GlobalNavigation chGnbChatsScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (chGnbChatsScreenLoading == null) {
        break missingId;
      }

      // Casting to ChLinearLayout throws ClassCastException for any other root type.
      return new ChViewChatsScreenLoadingBinding((ChLinearLayout) rootView,
          chGnbChatsScreenLoading);
    }
    // Resolves the ID to its full resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
