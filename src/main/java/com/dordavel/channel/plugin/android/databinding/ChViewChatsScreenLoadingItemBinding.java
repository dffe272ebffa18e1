/*
 * Wraps one chats screen loading item layout, holding only its ChLinearLayout root. inflate
 * creates the layout, and bind checks it for null and casts it; no child views are looked up.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChViewChatsScreenLoadingItemBinding implements ViewBinding {
  /**
   * Sole field; the layout exposes no child references.
   */
  private final ChLinearLayout rootView;

  private ChViewChatsScreenLoadingItemBinding(ChLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root without parent layout params.
   */
  public static ChViewChatsScreenLoadingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatsScreenLoadingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; attaching is
    // optional and done below with addView.
    View root = inflater.inflate(R.layout.ch_view_chats_screen_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatsScreenLoadingItemBinding bind(View rootView) {
    // Explicit null check, so a null argument fails with the message "rootView" rather than a bare
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ChLinearLayout throws ClassCastException.
    return new ChViewChatsScreenLoadingItemBinding((ChLinearLayout) rootView);
  }
}
