/*
 * Keeps typed references to the lounge screen's views found in the inflated layout. Both inflate
 * overloads end in bind, which checks the four required children one after another and throws on
 * the first missing one, naming it by resource name. The root is cast to ChFrameLayout without a
 * check, so another root type fails with a ClassCastException.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.navigation.LoungeNavigationTab;
import io.channel.plugin.android.feature.lounge.pager.LoungeScreenPager;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.button.CancelButton;

/**
 * Views of the lounge screen: the screen pager, its tab bar, and the loader shown when a chat screen returns an error.
 */
public final class ChPluginActivityLoungeBinding implements ViewBinding {
  /**
   * The layout's root frame; the pager, tab bar, loader and close button are each looked up
   * beneath it.
   */
  private final ChFrameLayout rootView;

  public final LoungeScreenPager chPagerScreen;

  public final LoungeNavigationTab chNavigationTab;

  public final ChLoadingBox chLoaderLounge;

  public final CancelButton chButtonLoungeErrorClose;

  private ChPluginActivityLoungeBinding(ChFrameLayout rootView, LoungeScreenPager chPagerScreen, LoungeNavigationTab chNavigationTab, ChLoadingBox chLoaderLounge, CancelButton chButtonLoungeErrorClose) {
    this.rootView = rootView;
    this.chPagerScreen = chPagerScreen;
    this.chNavigationTab = chNavigationTab;
    this.chLoaderLounge = chLoaderLounge;
    this.chButtonLoungeErrorClose = chButtonLoungeErrorClose;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, which skips addView.
   */
  public static ChPluginActivityLoungeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginActivityLoungeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root itself; a parent, when wanted, gets
    // it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_plugin_activity_lounge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginActivityLoungeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the error
    // path knows which one was missing.
    missingId: {
      id = R.id.ch_pagerScreen;
      LoungeScreenPager chPagerScreen = ViewBindings.findChildViewById(rootView, id);
      if (chPagerScreen == null) {
        break missingId;
      }

      id = R.id.ch_navigationTab;
      LoungeNavigationTab chNavigationTab = ViewBindings.findChildViewById(rootView, id);
      if (chNavigationTab == null) {
        break missingId;
      }

      id = R.id.ch_loaderLounge;
      ChLoadingBox chLoaderLounge = ViewBindings.findChildViewById(rootView, id);
      if (chLoaderLounge == null) {
        break missingId;
      }

      id = R.id.ch_buttonLoungeErrorClose;
      CancelButton chButtonLoungeErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonLoungeErrorClose == null) {
        break missingId;
      }

      // Only reached once all four views were found.
      return new ChPluginActivityLoungeBinding((ChFrameLayout) rootView, chPagerScreen, chNavigationTab, chLoaderLounge, chButtonLoungeErrorClose);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
