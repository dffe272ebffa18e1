/*
 * Gives the full-screen popup layout typed access to its content view and two close views. Both
 * inflate overloads end in bind, which looks the children up by id in a fixed order and builds the
 * binding only when all three are found; the first absent one aborts with a NullPointerException
 * naming its id.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.button.CancelButton;

/**
 * Views of the full-screen popup: its content and close button.
 */
public final class ChPluginViewPushFullScreenBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  public final FullScreenPopupContentView chPopupFullScreenPopupContent;

  public final ChFrameLayout chButtonPopupClose;

  public final CancelButton chImageFullScreenPopupClose;

  private ChPluginViewPushFullScreenBinding(ChFrameLayout rootView, FullScreenPopupContentView chPopupFullScreenPopupContent, ChFrameLayout chButtonPopupClose, CancelButton chImageFullScreenPopupClose) {
    this.rootView = rootView;
    this.chPopupFullScreenPopupContent = chPopupFullScreenPopupContent;
    this.chButtonPopupClose = chButtonPopupClose;
    this.chImageFullScreenPopupClose = chImageFullScreenPopupClose;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChPluginViewPushFullScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  public static ChPluginViewPushFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so the parent only supplies layout parameters and
    // the view is added below; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ch_plugin_view_push_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginViewPushFullScreenBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, so a break reports exactly the missing view: a null close layout
    // leaves it at ch_buttonPopupClose and the cancel button is never searched.
    missingId: {
      id = R.id.ch_popupFullScreenPopupContent;
      FullScreenPopupContentView chPopupFullScreenPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (chPopupFullScreenPopupContent == null) {
        break missingId;
      }

      id = R.id.ch_buttonPopupClose;
      ChFrameLayout chButtonPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonPopupClose == null) {
        break missingId;
      }

      id = R.id.ch_imageFullScreenPopupClose;
      CancelButton chImageFullScreenPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (chImageFullScreenPopupClose == null) {
        break missingId;
      }

      // The root must be a ChFrameLayout, or this cast throws ClassCastException.
      return new ChPluginViewPushFullScreenBinding((ChFrameLayout) rootView, chPopupFullScreenPopupContent, chButtonPopupClose, chImageFullScreenPopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
