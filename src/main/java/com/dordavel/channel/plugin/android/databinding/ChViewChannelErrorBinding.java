/*
 * Binds the ch_view_channel_error layout, whose root is a ChFrameLayout holding an avatar, a
 * refresh button, an image, title and description texts and a linear container. inflate creates
 * the root and delegates to bind. bind finds each child by id and returns a binding only when none
 * is missing. Otherwise it throws a NullPointerException naming the absent id.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewChannelErrorBinding implements ViewBinding {
  /**
   * Typed as ChFrameLayout, unlike the constraint-layout roots of the bubble bindings, so getRoot
   * returns that class.
   */
  private final ChFrameLayout rootView;

  public final AvatarLayout chAvatarChannelError;

  public final BezierButton chButtonChannelErrorRefresh;

  public final ChImageView chImageChannelError;

  public final ChTextView chTextChannelErrorDescription;

  public final ChTextView chTextChannelErrorTitle;

  public final ChLinearLayout chViewHomeScreenError;

  private ChViewChannelErrorBinding(ChFrameLayout rootView, AvatarLayout chAvatarChannelError,
      BezierButton chButtonChannelErrorRefresh, ChImageView chImageChannelError,
      ChTextView chTextChannelErrorDescription, ChTextView chTextChannelErrorTitle,
      ChLinearLayout chViewHomeScreenError) {
    this.rootView = rootView;
    this.chAvatarChannelError = chAvatarChannelError;
    this.chButtonChannelErrorRefresh = chButtonChannelErrorRefresh;
    this.chImageChannelError = chImageChannelError;
    this.chTextChannelErrorDescription = chTextChannelErrorDescription;
    this.chTextChannelErrorTitle = chTextChannelErrorTitle;
    this.chViewHomeScreenError = chViewHomeScreenError;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewChannelErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching is done here by addView only when asked, and a
   * null parent with attachToParent true throws a NullPointerException.
   */
  public static ChViewChannelErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_channel_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, and a null result jumps out of the labelled block, so the thrown
   * message always refers to the first missing child.
   */
  public static ChViewChannelErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ch_avatarChannelError;
      AvatarLayout chAvatarChannelError = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChannelError == null) {
        break missingId;
      }

      id = R.id.ch_buttonChannelErrorRefresh;
      BezierButton chButtonChannelErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChannelErrorRefresh == null) {
        break missingId;
      }

      id = R.id.ch_imageChannelError;
      ChImageView chImageChannelError = ViewBindings.findChildViewById(rootView, id);
      if (chImageChannelError == null) {
        break missingId;
      }

      id = R.id.ch_textChannelErrorDescription;
      ChTextView chTextChannelErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (chTextChannelErrorDescription == null) {
        break missingId;
      }

      id = R.id.ch_textChannelErrorTitle;
      ChTextView chTextChannelErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (chTextChannelErrorTitle == null) {
        break missingId;
      }

      // Last required lookup; its failure still goes through the same missing-id path as the
      // earlier ones.
      id = R.id.ch_viewHomeScreenError;
      ChLinearLayout chViewHomeScreenError = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenError == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; casting the root fails with ClassCastException
      // if it is not a ChFrameLayout.
      return new ChViewChannelErrorBinding((ChFrameLayout) rootView, chAvatarChannelError,
          chButtonChannelErrorRefresh, chImageChannelError, chTextChannelErrorDescription,
          chTextChannelErrorTitle, chViewHomeScreenError);
    }
    // Turns the id left by the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
