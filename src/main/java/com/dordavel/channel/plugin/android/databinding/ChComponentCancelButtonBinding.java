/*
 * Wraps the ch_component_cancel_button layout. It inflates the layout, then finds its icon image
 * and card background by id and keeps them in fields beside the frame-layout root. Callers either
 * use one of the two inflate methods, both of which end in bind, or call bind directly on a view
 * that is already inflated.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentCancelButtonBinding implements ViewBinding {

  private final ChFrameLayout rootView;

  public final ChImageView chImageButtonIcon;

  public final ChCardView chViewButtonBackground;

  private ChComponentCancelButtonBinding(ChFrameLayout rootView,
      ChImageView chImageButtonIcon, ChCardView chViewButtonBackground) {
    this.rootView = rootView;
    this.chImageButtonIcon = chImageButtonIcon;
    this.chViewButtonBackground = chViewButtonBackground;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChComponentCancelButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * and the view is not attached. The root is attached through addView only when attachToParent is
   * true, and in that case parent must not be null.
   */
  public static ChComponentCancelButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_component_cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChComponentCancelButtonBinding bind(View rootView) {
    int id;
    // id always holds the id of the lookup just tried. Breaking out of this block therefore leaves
    // it at the first child that was not found, and the code after the block names that resource
    // in the exception.
    missingId: {
      id = R.id.ch_imageButtonIcon;
      ChImageView chImageButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (chImageButtonIcon == null) {
        break missingId;
      }

      id = R.id.ch_viewButtonBackground;
      ChCardView chViewButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (chViewButtonBackground == null) {
        break missingId;
      }

      return new ChComponentCancelButtonBinding((ChFrameLayout) rootView, chImageButtonIcon,
          chViewButtonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
