/*
 * Binds the ch_component_operation_time layout. Inflation yields a frame-layout root, and bind
 * finds four children by id: a card background, two images and a text view. It stores them in
 * public final fields. Both inflate overloads end in bind, so every instance holds non-null
 * children, and a layout lacking any of them throws a NullPointerException instead of returning a
 * binding.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentOperationTimeBinding implements ViewBinding {

  private final ChFrameLayout rootView;

  public final ChCardView chButtonOperationBackground;

  public final ChImageView chImageOperationState;

  public final ChImageView chImageRightArrow;

  public final ChTextView chTextOperationState;

  private ChComponentOperationTimeBinding(ChFrameLayout rootView,
      ChCardView chButtonOperationBackground,
      ChImageView chImageOperationState, ChImageView chImageRightArrow,
      ChTextView chTextOperationState) {
    this.rootView = rootView;
    this.chButtonOperationBackground = chButtonOperationBackground;
    this.chImageOperationState = chImageOperationState;
    this.chImageRightArrow = chImageRightArrow;
    this.chTextOperationState = chTextOperationState;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChComponentOperationTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent only lends layout parameters. The root is added with
   * addView only when attachToParent is true, which then requires a non-null parent.
   */
  public static ChComponentOperationTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_component_operation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChComponentOperationTimeBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the state image
    // exists but the arrow does not, id is left at ch_imageRightArrow, the text lookup never runs,
    // and the message after the block names the arrow resource.
    missingId: {
      id = R.id.ch_buttonOperationBackground;
      ChCardView chButtonOperationBackground = ViewBindings.findChildViewById(rootView, id);
      if (chButtonOperationBackground == null) {
        break missingId;
      }

      id = R.id.ch_imageOperationState;
      ChImageView chImageOperationState = ViewBindings.findChildViewById(rootView, id);
      if (chImageOperationState == null) {
        break missingId;
      }

      id = R.id.ch_imageRightArrow;
      ChImageView chImageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (chImageRightArrow == null) {
        break missingId;
      }

      id = R.id.ch_textOperationState;
      ChTextView chTextOperationState = ViewBindings.findChildViewById(rootView, id);
      if (chTextOperationState == null) {
        break missingId;
      }

      // The root itself is cast here. A root that is not a ChFrameLayout throws ClassCastException
      // even when all four children were found.
      return new ChComponentOperationTimeBinding((ChFrameLayout) rootView,
          chButtonOperationBackground, chImageOperationState, chImageRightArrow,
          chTextOperationState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
