/*
 * Binds the integrated messenger card layout to typed references for its ChFrameLayout root and
 * two children: a ChBorderLayout and a ChLinearLayout. inflate creates the tree from
 * R.layout.ch_view_integrated_messenger_card and passes the root to bind, which looks the children
 * up in order and throws a NullPointerException naming the first missing id. A returned binding
 * therefore always has both fields set.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChViewIntegratedMessengerCardBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  public final ChBorderLayout chButtonIntegratedMessengersMore;

  public final ChLinearLayout chLayoutIntegratedMessengersContainer;

  private ChViewIntegratedMessengerCardBinding(ChFrameLayout rootView,
      ChBorderLayout chButtonIntegratedMessengersMore,
      ChLinearLayout chLayoutIntegratedMessengersContainer) {
    this.rootView = rootView;
    this.chButtonIntegratedMessengersMore = chButtonIntegratedMessengersMore;
    this.chLayoutIntegratedMessengersContainer = chLayoutIntegratedMessengersContainer;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewIntegratedMessengerCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewIntegratedMessengerCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card's own root; when a parent is given it
    // still shapes the root's layout params, and addView attaches it only if requested.
    View root = inflater.inflate(R.layout.ch_view_integrated_messenger_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewIntegratedMessengerCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names this id. If only
      // ch_layoutIntegratedMessengersContainer is missing, the first lookup passes and the second
      // breaks with that id.
      id = R.id.ch_buttonIntegratedMessengersMore;
      ChBorderLayout chButtonIntegratedMessengersMore = ViewBindings.findChildViewById(rootView, id);
      if (chButtonIntegratedMessengersMore == null) {
        break missingId;
      }

      id = R.id.ch_layoutIntegratedMessengersContainer;
      ChLinearLayout chLayoutIntegratedMessengersContainer = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutIntegratedMessengersContainer == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a ChFrameLayout throws
      // ClassCastException here.
      return new ChViewIntegratedMessengerCardBinding((ChFrameLayout) rootView,
          chButtonIntegratedMessengersMore, chLayoutIntegratedMessengersContainer);
    }
    // getResourceName turns the failing id into package:type/entry text, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
