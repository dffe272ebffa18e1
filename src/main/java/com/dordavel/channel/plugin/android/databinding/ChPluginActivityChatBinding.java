/*
 * Holds typed references to the chat screen's views, found by id in the inflated layout. inflate
 * never attaches during inflation and adds the root itself only when asked; bind then looks up
 * each required child in a fixed order, stops at the first one missing and throws with that id's
 * resource name. The root must be the layout's ChLinearLayout, since bind casts it without
 * checking.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import io.channel.plugin.android.feature.chat.view.ChatTitleView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChEditText;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.recyclerview.ChRecyclerView;

/**
 * Views of the chat screen: back button and title, the messages in their loading box, and the message input.
 */
public final class ChPluginActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; each other field is a view looked up beneath it.
   */
  private final ChLinearLayout rootView;

  public final ChImageView chButtonChatBack;

  public final ChatTitleView chViewChatTitle;

  public final ChLoadingBox chLoadingBoxChat;

  public final ChRecyclerView chRecyclerChatMessages;

  public final ChEditText chEditChatMessage;

  public final ChTextView chButtonChatSend;

  private ChPluginActivityChatBinding(ChLinearLayout rootView, ChImageView chButtonChatBack, ChatTitleView chViewChatTitle, ChLoadingBox chLoadingBoxChat, ChRecyclerView chRecyclerChatMessages, ChEditText chEditChatMessage, ChTextView chButtonChatSend) {
    this.rootView = rootView;
    this.chButtonChatBack = chButtonChatBack;
    this.chViewChatTitle = chViewChatTitle;
    this.chLoadingBoxChat = chLoadingBoxChat;
    this.chRecyclerChatMessages = chRecyclerChatMessages;
    this.chEditChatMessage = chEditChatMessage;
    this.chButtonChatSend = chButtonChatSend;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  public static ChPluginActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the result the layout's own
    // root rather than the parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.ch_plugin_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginActivityChatBinding bind(View rootView) {
    int id;
    // The labeled block gives every lookup one shared error path; on a break, id still holds the
    // lookup that failed.
    missingId: {
      id = R.id.ch_buttonChatBack;
      ChImageView chButtonChatBack = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatBack == null) {
        break missingId;
      }

      id = R.id.ch_viewChatTitle;
      ChatTitleView chViewChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chViewChatTitle == null) {
        break missingId;
      }

      id = R.id.ch_loadingBoxChat;
      ChLoadingBox chLoadingBoxChat = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxChat == null) {
        break missingId;
      }

      id = R.id.ch_recyclerChatMessages;
      ChRecyclerView chRecyclerChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (chRecyclerChatMessages == null) {
        break missingId;
      }

      id = R.id.ch_editChatMessage;
      ChEditText chEditChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chEditChatMessage == null) {
        break missingId;
      }

      id = R.id.ch_buttonChatSend;
      ChTextView chButtonChatSend = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatSend == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view.
      return new ChPluginActivityChatBinding((ChLinearLayout) rootView, chButtonChatBack, chViewChatTitle, chLoadingBoxChat, chRecyclerChatMessages, chEditChatMessage, chButtonChatSend);
    }
    // getResourceName turns the failing id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
