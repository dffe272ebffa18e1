/*
 * Wraps the title loading layout, whose root is a ShimmerFrameLayout with no child references
 * held. bind only checks for null and casts the root.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.libs.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ChViewChatTitleLoadingBinding implements ViewBinding {
  /**
   * The only state held; no child views are looked up.
   */
  private final ShimmerFrameLayout rootView;

  private ChViewChatTitleLoadingBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewChatTitleLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatTitleLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.ch_view_chat_title_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatTitleLoadingBinding bind(View rootView) {
    // The null check comes first, so a null view fails with the message "rootView" instead of at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShimmerFrameLayout.
    return new ChViewChatTitleLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
