/*
 * Wraps the chat message row layout in typed view references. Each inflate overload builds the
 * view tree from the layout resource and passes it to bind. bind looks up ten required children
 * under the root and hands them, together with the root cast to ChConstraintLayout, to the private
 * constructor. Callers then use the public final fields, which stay fixed for the life of the
 * binding. Because the constructor is private, bind is the only way to get an instance, and it
 * throws rather than return a binding with missing views.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.base.ChView;

public final class ChViewChatMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the layout's concrete root type, so callers
   * never cast it themselves.
   */
  private final ChConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind reaches the constructor
   * only after all ten lookups have succeeded.
   */
  public final AvatarLayout chAvatarChatItem;

  public final ChFrameLayout chBadgeChatItem;

  public final ChLinearLayout chLayoutChatItemContent;

  public final ChTextView chTextChatItemAlert;

  public final TextMessageView chTextChatItemMessageBlock;

  public final ChTextView chTextChatItemMessageOgWebPageLink;

  public final ChTextView chTextChatItemMessagePlainText;

  public final ChTextView chTextChatItemName;

  public final ChTextView chTextChatItemTime;

  public final ChView chViewChatItemUnread;

  /**
   * Only stores the references it is given and does no lookup or check of its own; bind is its
   * sole caller and has already validated each argument.
   */
  private ChViewChatMessageBinding(ChConstraintLayout rootView,
      AvatarLayout chAvatarChatItem, ChFrameLayout chBadgeChatItem,
      ChLinearLayout chLayoutChatItemContent, ChTextView chTextChatItemAlert,
      TextMessageView chTextChatItemMessageBlock,
      ChTextView chTextChatItemMessageOgWebPageLink,
      ChTextView chTextChatItemMessagePlainText, ChTextView chTextChatItemName,
      ChTextView chTextChatItemTime, ChView chViewChatItemUnread) {
    this.rootView = rootView;
    this.chAvatarChatItem = chAvatarChatItem;
    this.chBadgeChatItem = chBadgeChatItem;
    this.chLayoutChatItemContent = chLayoutChatItemContent;
    this.chTextChatItemAlert = chTextChatItemAlert;
    this.chTextChatItemMessageBlock = chTextChatItemMessageBlock;
    this.chTextChatItemMessageOgWebPageLink = chTextChatItemMessageOgWebPageLink;
    this.chTextChatItemMessagePlainText = chTextChatItemMessagePlainText;
    this.chTextChatItemName = chTextChatItemName;
    this.chTextChatItemTime = chTextChatItemTime;
    this.chViewChatItemUnread = chViewChatItemUnread;
  }

  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  public static ChViewChatMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs. The parent only supplies layout params here.
    // Attaching is done by hand below, and with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ch_view_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a ChConstraintLayout
   * that holds all ten IDs.
   */
  public static ChViewChatMessageBinding bind(View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed ID, skips the
    // constructor and falls through to the throw. For example, if only ch_textChatItemAlert is
    // absent, the first three lookups succeed and the exception names that fourth ID. Later views
    // are never searched.
    missingId: {
      id = R.id.ch_avatarChatItem;
      AvatarLayout chAvatarChatItem = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatItem == null) {
        break missingId;
      }

      id = R.id.ch_badgeChatItem;
      ChFrameLayout chBadgeChatItem = ViewBindings.findChildViewById(rootView, id);
      if (chBadgeChatItem == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatItemContent;
      ChLinearLayout chLayoutChatItemContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatItemContent == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemAlert;
      ChTextView chTextChatItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemAlert == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemMessageBlock;
      TextMessageView chTextChatItemMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemMessageBlock == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemMessageOgWebPageLink;
      ChTextView chTextChatItemMessageOgWebPageLink = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemMessageOgWebPageLink == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemMessagePlainText;
      ChTextView chTextChatItemMessagePlainText = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemMessagePlainText == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemName;
      ChTextView chTextChatItemName = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemName == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemTime;
      ChTextView chTextChatItemTime = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemTime == null) {
        break missingId;
      }

      id = R.id.ch_viewChatItemUnread;
      ChView chViewChatItemUnread = ViewBindings.findChildViewById(rootView, id);
      if (chViewChatItemUnread == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ChConstraintLayout, even when
      // every child was found.
      return new ChViewChatMessageBinding((ChConstraintLayout) rootView, chAvatarChatItem,
          chBadgeChatItem, chLayoutChatItemContent, chTextChatItemAlert, chTextChatItemMessageBlock,
          chTextChatItemMessageOgWebPageLink, chTextChatItemMessagePlainText, chTextChatItemName,
          chTextChatItemTime, chViewChatItemUnread);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full
    // "package:type/entry" name, so the message says which view is missing instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
