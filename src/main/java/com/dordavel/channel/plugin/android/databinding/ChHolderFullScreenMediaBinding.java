/*
 * Binds the ch_holder_full_screen_media layout, whose root is itself the PopupMediaView. There are
 * no children to look up, so bind only checks the root and casts it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.video.PopupMediaView;

import androidx.viewbinding.ViewBinding;

public final class ChHolderFullScreenMediaBinding implements ViewBinding {

  private final PopupMediaView rootView;

  private ChHolderFullScreenMediaBinding(PopupMediaView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PopupMediaView getRoot() {
    return rootView;
  }

  public static ChHolderFullScreenMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChHolderFullScreenMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_holder_full_screen_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChHolderFullScreenMediaBinding bind(View rootView) {
    // The explicit check is needed because casting null succeeds in Java. Without it, a null view
    // would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChHolderFullScreenMediaBinding((PopupMediaView) rootView);
  }
}
