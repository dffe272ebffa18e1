/*
 * Holds typed references to the main chat card layout: a message input button, a chat view and a
 * manager working-state view under a ChCardView root. inflate turns the layout resource into views
 * and passes them to bind. bind fetches the three children in order and builds the holder only
 * when all of them exist; otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MessageInputButton;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChCardView;

/**
 * Immutable once built, because the constructor is private and bind is its only caller, so all
 * three view fields are set together or the object is not built at all.
 */
public final class ChViewMainChatCardBinding implements ViewBinding {
  private final ChCardView rootView;

  public final MessageInputButton chButtonMessageInputView;

  public final ChatView chViewMainChat;

  public final ManagerWorkingStateView chViewMainChatManagerWorkingState;

  private ChViewMainChatCardBinding(ChCardView rootView,
      MessageInputButton chButtonMessageInputView, ChatView chViewMainChat,
      ManagerWorkingStateView chViewMainChatManagerWorkingState) {
    this.rootView = rootView;
    this.chButtonMessageInputView = chButtonMessageInputView;
    this.chViewMainChat = chViewMainChat;
    this.chViewMainChatManagerWorkingState = chViewMainChatManagerWorkingState;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: the result is detached and has no parent layout params, so the caller
   * must add getRoot() to a container itself.
   */
  public static ChViewMainChatCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewMainChatCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here; adding the view is a separate step
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_view_main_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewMainChatCardBinding bind(View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ch_buttonMessageInputView;
      // The checked type comes from the local variable, so a view with this id but of a different
      // class throws ClassCastException on this line.
      MessageInputButton chButtonMessageInputView = ViewBindings.findChildViewById(rootView, id);
      if (chButtonMessageInputView == null) {
        break missingId;
      }

      id = R.id.ch_viewMainChat;
      ChatView chViewMainChat = ViewBindings.findChildViewById(rootView, id);
      if (chViewMainChat == null) {
        break missingId;
      }

      id = R.id.ch_viewMainChatManagerWorkingState;
      ManagerWorkingStateView chViewMainChatManagerWorkingState = ViewBindings.findChildViewById(rootView, id);
      if (chViewMainChatManagerWorkingState == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast needs the layout's root to be a
      // ChCardView.
      return new ChViewMainChatCardBinding((ChCardView) rootView, chButtonMessageInputView,
          chViewMainChat, chViewMainChatManagerWorkingState);
    }
    // Only a break reaches this line; for example, a layout lacking the working-state view leaves
    // id at R.id.ch_viewMainChatManagerWorkingState, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
