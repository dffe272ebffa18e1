/*
 * Binds the settings loading layout, exposing only its top navigation view and its ChLinearLayout
 * root. Both inflate overloads end in bind, which requires that single view to exist below the
 * root and otherwise throws a NullPointerException naming its id.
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

/**
 * The settings screen while it loads: only its top bar.
 */
public final class ChViewSettingsScreenLoadingBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  public final GlobalNavigation chGnbSettingsScreenLoading;

  private ChViewSettingsScreenLoadingBinding(ChLinearLayout rootView, GlobalNavigation chGnbSettingsScreenLoading) {
    this.rootView = rootView;
    this.chGnbSettingsScreenLoading = chGnbSettingsScreenLoading;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewSettingsScreenLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewSettingsScreenLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, reaches bind; it is added
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ch_view_settings_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewSettingsScreenLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ch_gnbSettingsScreenLoading;
      GlobalNavigation chGnbSettingsScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (chGnbSettingsScreenLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ChLinearLayout.
      return new ChViewSettingsScreenLoadingBinding((ChLinearLayout) rootView, chGnbSettingsScreenLoading);
    }
    // Reached only when the navigation view is missing, so id is always
    // ch_gnbSettingsScreenLoading here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
