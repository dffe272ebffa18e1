/*
 * Wraps the chat title layout in typed view references, with a ChLoadingBox root. The inflate
 * overloads create the tree from the layout resource and delegate to bind. bind resolves eight
 * required children in a fixed order and builds the binding only when every one is present. The
 * single, double and top/bottom avatar slots and their frame containers are all required, so a
 * layout must contain each of them even if only some are shown at a time.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewChatTitleBinding implements ViewBinding {
  /**
   * The root is a ChLoadingBox, so getRoot gives callers that type directly.
   */
  private final ChLoadingBox rootView;

  public final AvatarLayout chAvatarChatTitleBottomAvatar;

  public final AvatarLayout chAvatarChatTitleSingleAvatar;

  public final AvatarLayout chAvatarChatTitleTopAvatar;

  public final ChFrameLayout chLayoutChatTitleAvatar;

  public final ChFrameLayout chLayoutChatTitleDoubleAvatar;

  public final ChFrameLayout chLayoutChatTitleSingleAvatar;

  public final ChTextView chTextChatTitleOperationTime;

  public final ChTextView chTextChatTitleTitle;

  /**
   * Private, so every instance comes through bind with all eight references already checked as
   * non-null.
   */
  private ChViewChatTitleBinding(ChLoadingBox rootView,
      AvatarLayout chAvatarChatTitleBottomAvatar,
      AvatarLayout chAvatarChatTitleSingleAvatar,
      AvatarLayout chAvatarChatTitleTopAvatar,
      ChFrameLayout chLayoutChatTitleAvatar,
      ChFrameLayout chLayoutChatTitleDoubleAvatar,
      ChFrameLayout chLayoutChatTitleSingleAvatar,
      ChTextView chTextChatTitleOperationTime,
      ChTextView chTextChatTitleTitle) {
    this.rootView = rootView;
    this.chAvatarChatTitleBottomAvatar = chAvatarChatTitleBottomAvatar;
    this.chAvatarChatTitleSingleAvatar = chAvatarChatTitleSingleAvatar;
    this.chAvatarChatTitleTopAvatar = chAvatarChatTitleTopAvatar;
    this.chLayoutChatTitleAvatar = chLayoutChatTitleAvatar;
    this.chLayoutChatTitleDoubleAvatar = chLayoutChatTitleDoubleAvatar;
    this.chLayoutChatTitleSingleAvatar = chLayoutChatTitleSingleAvatar;
    this.chTextChatTitleOperationTime = chTextChatTitleOperationTime;
    this.chTextChatTitleTitle = chTextChatTitleTitle;
  }

  @Override
  public ChLoadingBox getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params, so the caller must add the root to a
   * container itself.
   */
  public static ChViewChatTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching happens separately so
    // bind never receives the parent by mistake. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.ch_view_chat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these eight IDs and whose root is a ChLoadingBox.
   */
  public static ChViewChatTitleBinding bind(View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // The first failed lookup leaves id set to that view's ID and jumps past the return. For
    // example, if ch_layoutChatTitleDoubleAvatar is absent, five lookups run, the last one fails,
    // and the message names that ID.
    missingId: {
      id = R.id.ch_avatarChatTitleBottomAvatar;
      AvatarLayout chAvatarChatTitleBottomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatTitleBottomAvatar == null) {
        break missingId;
      }

      id = R.id.ch_avatarChatTitleSingleAvatar;
      AvatarLayout chAvatarChatTitleSingleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatTitleSingleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_avatarChatTitleTopAvatar;
      AvatarLayout chAvatarChatTitleTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatTitleTopAvatar == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatTitleAvatar;
      ChFrameLayout chLayoutChatTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatTitleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatTitleDoubleAvatar;
      ChFrameLayout chLayoutChatTitleDoubleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatTitleDoubleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatTitleSingleAvatar;
      ChFrameLayout chLayoutChatTitleSingleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatTitleSingleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_textChatTitleOperationTime;
      ChTextView chTextChatTitleOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatTitleOperationTime == null) {
        break missingId;
      }

      id = R.id.ch_textChatTitleTitle;
      ChTextView chTextChatTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatTitleTitle == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException after all lookups have
      // passed.
      return new ChViewChatTitleBinding((ChLoadingBox) rootView, chAvatarChatTitleBottomAvatar,
          chAvatarChatTitleSingleAvatar, chAvatarChatTitleTopAvatar, chLayoutChatTitleAvatar,
          chLayoutChatTitleDoubleAvatar, chLayoutChatTitleSingleAvatar, chTextChatTitleOperationTime,
          chTextChatTitleTitle);
    }
    // Converts the failed ID into its resource name for the message; only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
