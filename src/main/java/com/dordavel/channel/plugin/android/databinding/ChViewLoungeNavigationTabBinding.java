/*
 * Wraps the lounge navigation tab layout in an object with typed references to its views. inflate
 * builds the view tree from the layout resource and passes it to bind. bind looks up each required
 * child by id and returns a holder with direct references to them, or throws an exception that
 * names the first id it could not find.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.libs.blurview.ChBlurView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChTabLayout;

/**
 * The only way to get an instance is through bind, so both public fields are non-null in every
 * object of this class.
 */
public final class ChViewLoungeNavigationTabBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  public final ChTabLayout chNavigationTab;

  public final ChBlurView chViewNavigationBackground;

  private ChViewLoungeNavigationTabBinding(ChFrameLayout rootView,
      ChTabLayout chNavigationTab, ChBlurView chViewNavigationBackground) {
    this.rootView = rootView;
    this.chNavigationTab = chNavigationTab;
    this.chViewNavigationBackground = chViewNavigationBackground;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewLoungeNavigationTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewLoungeNavigationTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view
    // to it; the add happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ch_view_lounge_navigation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewLoungeNavigationTabBinding bind(View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ch_navigationTab;
      // The generic result is cast to the local's type on assignment, so an id placed on a view of
      // another class fails here with ClassCastException, not with the missing-view error.
      ChTabLayout chNavigationTab = ViewBindings.findChildViewById(rootView, id);
      if (chNavigationTab == null) {
        break missingId;
      }

      id = R.id.ch_viewNavigationBackground;
      ChBlurView chViewNavigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (chViewNavigationBackground == null) {
        break missingId;
      }

      // The layout's root must itself be a ChFrameLayout, or this cast throws.
      return new ChViewLoungeNavigationTabBinding((ChFrameLayout) rootView, chNavigationTab,
          chViewNavigationBackground);
    }
    // Reached only through a break; if the tab is found but the blur background is not, id still
    // holds R.id.ch_viewNavigationBackground, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
