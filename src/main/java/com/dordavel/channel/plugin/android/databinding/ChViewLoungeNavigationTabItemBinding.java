/*
 * Binds the navigation tab item layout, whose root is a ChConstraintLayout holding two image views
 * and two text views. inflate creates the tree from the layout resource and hands it to bind. bind
 * resolves the four children in a fixed order and stops at the first one that is absent. If all
 * four are found it returns an immutable holder; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChImageView;

/**
 * Fields are assigned once in the private constructor, and only bind calls it, so every reference
 * is set before a caller sees the object.
 */
public final class ChViewLoungeNavigationTabItemBinding implements ViewBinding {
  private final ChConstraintLayout rootView;

  public final ChImageView chImageTabItem;

  public final ChImageView chImageUnread;

  public final ChTextView chTextAlert;

  public final ChTextView chTextTabItem;

  private ChViewLoungeNavigationTabItemBinding(ChConstraintLayout rootView,
      ChImageView chImageTabItem, ChImageView chImageUnread,
      ChTextView chTextAlert, ChTextView chTextTabItem) {
    this.rootView = rootView;
    this.chImageTabItem = chImageTabItem;
    this.chImageUnread = chImageUnread;
    this.chTextAlert = chTextAlert;
    this.chTextTabItem = chTextTabItem;
  }

  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ChViewLoungeNavigationTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewLoungeNavigationTabItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_lounge_navigation_tab_item, parent, false);
    if (attachToParent) {
      // The view is added to parent only after inflation with attachToRoot false, so the view is
      // never added twice.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewLoungeNavigationTabItemBinding bind(View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order decides which id gets reported; if both ch_imageUnread and ch_textAlert
      // are missing, the break happens at ch_imageUnread and only that id is named.
      id = R.id.ch_imageTabItem;
      ChImageView chImageTabItem = ViewBindings.findChildViewById(rootView, id);
      if (chImageTabItem == null) {
        break missingId;
      }

      id = R.id.ch_imageUnread;
      ChImageView chImageUnread = ViewBindings.findChildViewById(rootView, id);
      if (chImageUnread == null) {
        break missingId;
      }

      id = R.id.ch_textAlert;
      ChTextView chTextAlert = ViewBindings.findChildViewById(rootView, id);
      if (chTextAlert == null) {
        break missingId;
      }

      id = R.id.ch_textTabItem;
      ChTextView chTextTabItem = ViewBindings.findChildViewById(rootView, id);
      if (chTextTabItem == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ChConstraintLayout.
      return new ChViewLoungeNavigationTabItemBinding((ChConstraintLayout) rootView, chImageTabItem,
          chImageUnread, chTextAlert, chTextTabItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
