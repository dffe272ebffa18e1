/*
 * Binds the welcome chat card layout: a card root holding a new-chat button, a message card, a
 * chat view and a manager working-state view. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all four are present. The first missing child aborts binding with an exception
 * naming that id's resource.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.button.NewChatButton;

import androidx.viewbinding.ViewBinding;

public final class ChViewWelcomeChatCardBinding implements ViewBinding {
  private final ChCardView rootView;

  public final NewChatButton chButtonWelcomeCardNewChat;

  public final ChCardView chLayoutWelcomeCardMessage;

  public final ChatView chViewWelcomeChat;

  public final ManagerWorkingStateView chViewWelcomeChatManagerWorkingState;

  /**
   * Private, so instances come only from inflate or bind; each field is set once here.
   */
  private ChViewWelcomeChatCardBinding(ChCardView rootView,
      NewChatButton chButtonWelcomeCardNewChat, ChCardView chLayoutWelcomeCardMessage,
      ChatView chViewWelcomeChat, ManagerWorkingStateView chViewWelcomeChatManagerWorkingState) {
    this.rootView = rootView;
    this.chButtonWelcomeCardNewChat = chButtonWelcomeCardNewChat;
    this.chLayoutWelcomeCardMessage = chLayoutWelcomeCardMessage;
    this.chViewWelcomeChat = chViewWelcomeChat;
    this.chViewWelcomeChatManagerWorkingState = chViewWelcomeChatManagerWorkingState;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewWelcomeChatCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewWelcomeChatCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout params, and a null
    // parent with attachToParent true would throw on addView.
    View root = inflater.inflate(R.layout.ch_view_welcome_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewWelcomeChatCardBinding bind(View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which is then turned into a resource name.
    int id;
    // Each lookup breaks out of this block on null, and only the return inside it skips the
    // exception below, so reaching past the block always means a required child was absent.
    missingId: {
      id = R.id.ch_buttonWelcomeCardNewChat;
      NewChatButton chButtonWelcomeCardNewChat = ViewBindings.findChildViewById(rootView, id);
      if (chButtonWelcomeCardNewChat == null) {
        break missingId;
      }

      id = R.id.ch_layoutWelcomeCardMessage;
      ChCardView chLayoutWelcomeCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutWelcomeCardMessage == null) {
        break missingId;
      }

      id = R.id.ch_viewWelcomeChat;
      ChatView chViewWelcomeChat = ViewBindings.findChildViewById(rootView, id);
      if (chViewWelcomeChat == null) {
        break missingId;
      }

      id = R.id.ch_viewWelcomeChatManagerWorkingState;
      ManagerWorkingStateView chViewWelcomeChatManagerWorkingState = ViewBindings.findChildViewById(rootView, id);
      if (chViewWelcomeChatManagerWorkingState == null) {
        break missingId;
      }

      // The root is cast to ChCardView without a check, so a layout with a different root type
      // throws ClassCastException here.
      return new ChViewWelcomeChatCardBinding((ChCardView) rootView, chButtonWelcomeCardNewChat,
          chLayoutWelcomeCardMessage, chViewWelcomeChat, chViewWelcomeChatManagerWorkingState);
    }
    // getResourceName yields the id in package:type/entry form, giving a readable name for the
    // error instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
