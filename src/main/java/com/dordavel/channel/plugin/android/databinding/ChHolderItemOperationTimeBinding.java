/*
 * Binds the ch_holder_item_operation_time layout, a linear-layout root holding a dot image and two
 * text views for the days and the time range. Both inflate overloads end in bind, which finds the
 * three children in a fixed order. It returns a binding only when all three exist, otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChHolderItemOperationTimeBinding implements ViewBinding {

  private final ChLinearLayout rootView;

  public final ChImageView chImageDot;

  public final ChTextView chTextDayOfWeeks;

  public final ChTextView chTextTimeRange;

  private ChHolderItemOperationTimeBinding(ChLinearLayout rootView,
      ChImageView chImageDot, ChTextView chTextDayOfWeeks,
      ChTextView chTextTimeRange) {
    this.rootView = rootView;
    this.chImageDot = chImageDot;
    this.chTextDayOfWeeks = chTextDayOfWeeks;
    this.chTextTimeRange = chTextTimeRange;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChHolderItemOperationTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so that it only provides layout parameters. The
   * root joins the parent through addView only when attachToParent is true, which needs a non-null
   * parent.
   */
  public static ChHolderItemOperationTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_holder_item_operation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChHolderItemOperationTimeBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if the dot image is found but the day text is
    // not, the break leaves id at ch_textDayOfWeeks, the time-range lookup is skipped, and that
    // name appears in the message.
    missingId: {
      id = R.id.ch_imageDot;
      ChImageView chImageDot = ViewBindings.findChildViewById(rootView, id);
      if (chImageDot == null) {
        break missingId;
      }

      id = R.id.ch_textDayOfWeeks;
      ChTextView chTextDayOfWeeks = ViewBindings.findChildViewById(rootView, id);
      if (chTextDayOfWeeks == null) {
        break missingId;
      }

      id = R.id.ch_textTimeRange;
      ChTextView chTextTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (chTextTimeRange == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ChLinearLayout throws
      // ClassCastException here.
      return new ChHolderItemOperationTimeBinding((ChLinearLayout) rootView, chImageDot,
          chTextDayOfWeeks, chTextTimeRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
