/*
 * Binds the ch_holder_chats layout, a frame-layout root around a single ChatView. Every inflate
 * path ends in bind, which finds that one child by id or throws a NullPointerException naming it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChHolderChatsBinding implements ViewBinding {

  private final ChFrameLayout rootView;

  public final ChatView chViewChats;

  private ChHolderChatsBinding(ChFrameLayout rootView, ChatView chViewChats) {
    this.rootView = rootView;
    this.chViewChats = chViewChats;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChHolderChatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters. addView attaches the root
   * afterwards when attachToParent is true.
   */
  public static ChHolderChatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_holder_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChHolderChatsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ch_viewChats;
      ChatView chViewChats = ViewBindings.findChildViewById(rootView, id);
      if (chViewChats == null) {
        break missingId;
      }

      // Reached only when the ChatView was found. The root is cast to ChFrameLayout, so any other
      // root type throws ClassCastException.
      return new ChHolderChatsBinding((ChFrameLayout) rootView, chViewChats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
