/*
 * Gives the chat list layout typed access to six child views, including a list inside a loading
 * box and an empty-state text. Both inflate paths delegate to bind, which checks the children by
 * id in declaration order and throws a NullPointerException naming the first one absent, so a
 * returned binding always has every field set.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.recyclerview.ChRecyclerView;

/**
 * Views of the lounge chat list: its top bar, the list in its loading box, and the read-all and new-chat buttons.
 */
public final class ChViewChatsScreenBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  public final GlobalNavigation chGnbChatsScreen;

  public final ChTextView chButtonChatsScreenReadAll;

  public final ChLoadingBox chLoadingBoxChatsScreen;

  public final ChRecyclerView chRecyclerChatsScreen;

  public final ChTextView chTextChatsScreenEmpty;

  public final BezierButton chButtonChatsScreenNewChat;

  private ChViewChatsScreenBinding(ChLinearLayout rootView, GlobalNavigation chGnbChatsScreen, ChTextView chButtonChatsScreenReadAll, ChLoadingBox chLoadingBoxChatsScreen, ChRecyclerView chRecyclerChatsScreen, ChTextView chTextChatsScreenEmpty, BezierButton chButtonChatsScreenNewChat) {
    this.rootView = rootView;
    this.chGnbChatsScreen = chGnbChatsScreen;
    this.chButtonChatsScreenReadAll = chButtonChatsScreenReadAll;
    this.chLoadingBoxChatsScreen = chLoadingBoxChatsScreen;
    this.chRecyclerChatsScreen = chRecyclerChatsScreen;
    this.chTextChatsScreenEmpty = chTextChatsScreenEmpty;
    this.chButtonChatsScreenNewChat = chButtonChatsScreenNewChat;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewChatsScreenBinding inflate(LayoutInflater inflater) {
    // Builds a detached tree with no parent: the caller is responsible for adding getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ChViewChatsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation because inflate would otherwise return the parent rather
    // than the new root, which bind could not use; the root is added to the parent afterwards
    // instead, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ch_view_chats_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatsScreenBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so the break lands with the id of the view that was not
    // found; for example, a missing empty-state text reports ch_textChatsScreenEmpty.
    missingId: {
      id = R.id.ch_gnbChatsScreen;
      GlobalNavigation chGnbChatsScreen = ViewBindings.findChildViewById(rootView, id);
      if (chGnbChatsScreen == null) {
        break missingId;
      }

      id = R.id.ch_buttonChatsScreenReadAll;
      ChTextView chButtonChatsScreenReadAll = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatsScreenReadAll == null) {
        break missingId;
      }

      id = R.id.ch_loadingBoxChatsScreen;
      ChLoadingBox chLoadingBoxChatsScreen = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxChatsScreen == null) {
        break missingId;
      }

      id = R.id.ch_recyclerChatsScreen;
      ChRecyclerView chRecyclerChatsScreen = ViewBindings.findChildViewById(rootView, id);
      if (chRecyclerChatsScreen == null) {
        break missingId;
      }

      id = R.id.ch_textChatsScreenEmpty;
      ChTextView chTextChatsScreenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatsScreenEmpty == null) {
        break missingId;
      }

      id = R.id.ch_buttonChatsScreenNewChat;
      BezierButton chButtonChatsScreenNewChat = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatsScreenNewChat == null) {
        break missingId;
      }

      // Casting the root to ChLinearLayout throws ClassCastException if the layout root is another
      // type.
      return new ChViewChatsScreenBinding((ChLinearLayout) rootView, chGnbChatsScreen, chButtonChatsScreenReadAll, chLoadingBoxChatsScreen, chRecyclerChatsScreen, chTextChatsScreenEmpty, chButtonChatsScreenNewChat);
    }
    // Only reached by a break, with id pointing at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException marks a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
