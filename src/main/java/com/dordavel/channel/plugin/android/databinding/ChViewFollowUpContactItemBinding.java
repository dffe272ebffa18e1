/*
 * Binds one key and value row layout, exposing its two text views and its ChLinearLayout root.
 * Either inflate call passes the tree to bind, which requires both ids to be found beneath the
 * root and otherwise throws a NullPointerException with the missing view's resource name.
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

/**
 * One key and value row of the follow-up contact details.
 */
public final class ChViewFollowUpContactItemBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  public final ChTextView chTextFollowUpContactEntryKey;

  public final ChTextView chTextFollowUpContactEntryValue;

  private ChViewFollowUpContactItemBinding(ChLinearLayout rootView, ChTextView chTextFollowUpContactEntryKey, ChTextView chTextFollowUpContactEntryValue) {
    this.rootView = rootView;
    this.chTextFollowUpContactEntryKey = chTextFollowUpContactEntryKey;
    this.chTextFollowUpContactEntryValue = chTextFollowUpContactEntryValue;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewFollowUpContactItemBinding inflate(LayoutInflater inflater) {
    // No parent: the row gets no layout parameters from its XML root.
    return inflate(inflater, null, false);
  }

  public static ChViewFollowUpContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself; the parent, if any, only
    // supplies layout parameters until addView.
    View root = inflater.inflate(R.layout.ch_view_follow_up_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewFollowUpContactItemBinding bind(View rootView) {
    int id;
    // id holds the last id searched, so a missing value text leaves it at
    // ch_textFollowUpContactEntryValue for the message below.
    missingId: {
      id = R.id.ch_textFollowUpContactEntryKey;
      ChTextView chTextFollowUpContactEntryKey = ViewBindings.findChildViewById(rootView, id);
      if (chTextFollowUpContactEntryKey == null) {
        break missingId;
      }

      id = R.id.ch_textFollowUpContactEntryValue;
      ChTextView chTextFollowUpContactEntryValue = ViewBindings.findChildViewById(rootView, id);
      if (chTextFollowUpContactEntryValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the row's root is a ChLinearLayout.
      return new ChViewFollowUpContactItemBinding((ChLinearLayout) rootView, chTextFollowUpContactEntryKey, chTextFollowUpContactEntryValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
