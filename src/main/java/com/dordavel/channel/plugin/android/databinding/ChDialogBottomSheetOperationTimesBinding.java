/*
 * Binds the ch_dialog_bottom_sheet_operation_times layout, whose linear-layout root holds a
 * CancelButton, a ChRecyclerView and a timezone text view. The one-argument inflate delegates with
 * no parent. The three-argument inflate inflates the layout and optionally attaches it. Both
 * finish in bind, which finds the three children by id and either returns a binding holding all of
 * them or throws. Callers reach the children through the public fields and the root through
 * getRoot.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.button.CancelButton;
import io.channel.plugin.android.view.recyclerview.ChRecyclerView;

public final class ChDialogBottomSheetOperationTimesBinding implements ViewBinding {

  private final ChLinearLayout rootView;

  public final CancelButton chButtonOperationTimesBottomSheetClose;

  public final ChRecyclerView chRecyclerBottomSheetOperationTimes;

  public final ChTextView chTextBottomSheetOperationTimesTimezone;

  private ChDialogBottomSheetOperationTimesBinding(ChLinearLayout rootView,
      CancelButton chButtonOperationTimesBottomSheetClose,
      ChRecyclerView chRecyclerBottomSheetOperationTimes,
      ChTextView chTextBottomSheetOperationTimesTimezone) {
    this.rootView = rootView;
    this.chButtonOperationTimesBottomSheetClose = chButtonOperationTimesBottomSheetClose;
    this.chRecyclerBottomSheetOperationTimes = chRecyclerBottomSheetOperationTimes;
    this.chTextBottomSheetOperationTimesTimezone = chTextBottomSheetOperationTimesTimezone;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChDialogBottomSheetOperationTimesBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters because attachToRoot is false.
   * Attachment happens afterwards through addView and only when attachToParent is true, so passing
   * true with a null parent fails there.
   */
  public static ChDialogBottomSheetOperationTimesBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_dialog_bottom_sheet_operation_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChDialogBottomSheetOperationTimesBinding bind(View rootView) {
    int id;
    // The three lookups run in order: close button, recycler, timezone text. The first null result
    // breaks out with id still set to that child's id, so a layout missing both the recycler and
    // the text reports only the recycler.
    missingId: {
      id = R.id.ch_buttonOperationTimesBottomSheetClose;
      CancelButton chButtonOperationTimesBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonOperationTimesBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.ch_recyclerBottomSheetOperationTimes;
      ChRecyclerView chRecyclerBottomSheetOperationTimes = ViewBindings.findChildViewById(rootView, id);
      if (chRecyclerBottomSheetOperationTimes == null) {
        break missingId;
      }

      id = R.id.ch_textBottomSheetOperationTimesTimezone;
      ChTextView chTextBottomSheetOperationTimesTimezone = ViewBindings.findChildViewById(rootView, id);
      if (chTextBottomSheetOperationTimesTimezone == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root is cast to ChLinearLayout, so a
      // root of any other type throws ClassCastException.
      return new ChDialogBottomSheetOperationTimesBinding((ChLinearLayout) rootView,
          chButtonOperationTimesBottomSheetClose, chRecyclerBottomSheetOperationTimes,
          chTextBottomSheetOperationTimesTimezone);
    }
    // getResourceName turns the numeric id into the resource's full name so the message is
    // readable. This runs only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
