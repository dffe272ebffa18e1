/*
 * Binds the message input button layout, a ChFrameLayout root with one required card view; inflate
 * creates the views from the layout resource, and bind either wraps them or throws a
 * NullPointerException naming the card's id when it is absent.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewMessageInputButtonBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  /**
   * The only child reference, and it is non-null in every instance because bind returns only after
   * finding it.
   */
  public final ChCardView chButtonStartNewChat;

  private ChViewMessageInputButtonBinding(ChFrameLayout rootView,
      ChCardView chButtonStartNewChat) {
    this.rootView = rootView;
    this.chButtonStartNewChat = chButtonStartNewChat;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewMessageInputButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewMessageInputButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the add below as the only place the view joins parent; that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_view_message_input_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewMessageInputButtonBinding bind(View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      // With a single lookup, id can only be R.id.ch_buttonStartNewChat when the break happens, so
      // that is the only id the error can report.
      id = R.id.ch_buttonStartNewChat;
      ChCardView chButtonStartNewChat = ViewBindings.findChildViewById(rootView, id);
      if (chButtonStartNewChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ChFrameLayout.
      return new ChViewMessageInputButtonBinding((ChFrameLayout) rootView, chButtonStartNewChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
