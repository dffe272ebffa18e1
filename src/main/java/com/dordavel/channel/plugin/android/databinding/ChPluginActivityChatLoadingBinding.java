/*
 * Binds the ch_plugin_activity_chat_loading layout, whose root is a ShimmerFrameLayout with no
 * child views looked up. Both inflate overloads end in bind, which only checks that root and casts
 * it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.libs.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ChPluginActivityChatLoadingBinding implements ViewBinding {

  private final ShimmerFrameLayout rootView;

  private ChPluginActivityChatLoadingBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ChPluginActivityChatLoadingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent, if any, only provides layout parameters. addView runs
   * only when attachToParent is true.
   */
  public static ChPluginActivityChatLoadingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_plugin_activity_chat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginActivityChatLoadingBinding bind(View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from producing a
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChPluginActivityChatLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
