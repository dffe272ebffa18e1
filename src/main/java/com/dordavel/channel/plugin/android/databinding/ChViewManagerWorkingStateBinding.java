/*
 * Binds the manager working-state layout, whose ChLinearLayout root has thirteen required
 * children: three avatar layouts, each matched by name with a card background, two state icons,
 * three linear layouts and two text views. inflate builds the tree from the layout resource and
 * calls bind. bind checks all thirteen ids one after another inside a single labeled block. The
 * first lookup that returns null leaves the block, and the id assigned last is turned into a
 * resource name for the NullPointerException. When every child is present, the holder is built
 * with the views in the constructor's parameter order.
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

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * No setters and one private constructor, called only from bind, so a holder never has a partly
 * filled set of views.
 */
public final class ChViewManagerWorkingStateBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  /**
   * The avatar fields and the three background fields share the First, Second and Third suffixes;
   * each suffix names one AvatarLayout and one ChCardView.
   */
  public final AvatarLayout chAvatarManagerWorkingStateFirst;

  public final AvatarLayout chAvatarManagerWorkingStateSecond;

  public final AvatarLayout chAvatarManagerWorkingStateThird;

  public final ChCardView chBackgroundManagerWorkingStateFirst;

  public final ChCardView chBackgroundManagerWorkingStateSecond;

  public final ChCardView chBackgroundManagerWorkingStateThird;

  /**
   * Both state icons, the in-operation and out-of-operation layouts and their texts are all bound
   * as separate views; this class sets no visibility on any of them.
   */
  public final ChImageView chIconInOperationState;

  public final ChImageView chIconOutOfOperationState;

  public final ChLinearLayout chLayoutInOperation;

  public final ChLinearLayout chLayoutManagerAvatars;

  public final ChLinearLayout chLayoutOutOfOperation;

  public final ChTextView chTextExpectedResponseDelay;

  public final ChTextView chTextOutOfOperationState;

  /**
   * Parameters match the fields one for one, and neighbouring parameters share types, so swapping
   * two same-typed arguments in bind would still compile but would store the wrong views.
   */
  private ChViewManagerWorkingStateBinding(ChLinearLayout rootView,
      AvatarLayout chAvatarManagerWorkingStateFirst,
      AvatarLayout chAvatarManagerWorkingStateSecond,
      AvatarLayout chAvatarManagerWorkingStateThird,
      ChCardView chBackgroundManagerWorkingStateFirst,
      ChCardView chBackgroundManagerWorkingStateSecond,
      ChCardView chBackgroundManagerWorkingStateThird,
      ChImageView chIconInOperationState, ChImageView chIconOutOfOperationState,
      ChLinearLayout chLayoutInOperation, ChLinearLayout chLayoutManagerAvatars,
      ChLinearLayout chLayoutOutOfOperation,
      ChTextView chTextExpectedResponseDelay,
      ChTextView chTextOutOfOperationState) {
    this.rootView = rootView;
    this.chAvatarManagerWorkingStateFirst = chAvatarManagerWorkingStateFirst;
    this.chAvatarManagerWorkingStateSecond = chAvatarManagerWorkingStateSecond;
    this.chAvatarManagerWorkingStateThird = chAvatarManagerWorkingStateThird;
    this.chBackgroundManagerWorkingStateFirst = chBackgroundManagerWorkingStateFirst;
    this.chBackgroundManagerWorkingStateSecond = chBackgroundManagerWorkingStateSecond;
    this.chBackgroundManagerWorkingStateThird = chBackgroundManagerWorkingStateThird;
    this.chIconInOperationState = chIconInOperationState;
    this.chIconOutOfOperationState = chIconOutOfOperationState;
    this.chLayoutInOperation = chLayoutInOperation;
    this.chLayoutManagerAvatars = chLayoutManagerAvatars;
    this.chLayoutOutOfOperation = chLayoutOutOfOperation;
    this.chTextExpectedResponseDelay = chTextExpectedResponseDelay;
    this.chTextOutOfOperationState = chTextOutOfOperationState;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached result: the root gets no layout params from a container and must be added by the
   * caller.
   */
  public static ChViewManagerWorkingStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewManagerWorkingStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the add below is the only one; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ch_view_manager_working_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewManagerWorkingStateBinding bind(View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order; if the first avatar is present and the second is missing, the
      // break leaves id equal to R.id.ch_avatarManagerWorkingStateSecond, and the later eleven ids
      // are never checked.
      id = R.id.ch_avatarManagerWorkingStateFirst;
      // Assigning the generic lookup result to an AvatarLayout inserts a cast, so an id placed on
      // another view class throws ClassCastException here instead of breaking out.
      AvatarLayout chAvatarManagerWorkingStateFirst = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarManagerWorkingStateFirst == null) {
        break missingId;
      }

      id = R.id.ch_avatarManagerWorkingStateSecond;
      AvatarLayout chAvatarManagerWorkingStateSecond = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarManagerWorkingStateSecond == null) {
        break missingId;
      }

      id = R.id.ch_avatarManagerWorkingStateThird;
      AvatarLayout chAvatarManagerWorkingStateThird = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarManagerWorkingStateThird == null) {
        break missingId;
      }

      id = R.id.ch_backgroundManagerWorkingStateFirst;
      ChCardView chBackgroundManagerWorkingStateFirst = ViewBindings.findChildViewById(rootView, id);
      if (chBackgroundManagerWorkingStateFirst == null) {
        break missingId;
      }

      id = R.id.ch_backgroundManagerWorkingStateSecond;
      ChCardView chBackgroundManagerWorkingStateSecond = ViewBindings.findChildViewById(rootView, id);
      if (chBackgroundManagerWorkingStateSecond == null) {
        break missingId;
      }

      id = R.id.ch_backgroundManagerWorkingStateThird;
      ChCardView chBackgroundManagerWorkingStateThird = ViewBindings.findChildViewById(rootView, id);
      if (chBackgroundManagerWorkingStateThird == null) {
        break missingId;
      }

      id = R.id.ch_iconInOperationState;
      ChImageView chIconInOperationState = ViewBindings.findChildViewById(rootView, id);
      if (chIconInOperationState == null) {
        break missingId;
      }

      id = R.id.ch_iconOutOfOperationState;
      ChImageView chIconOutOfOperationState = ViewBindings.findChildViewById(rootView, id);
      if (chIconOutOfOperationState == null) {
        break missingId;
      }

      id = R.id.ch_layoutInOperation;
      ChLinearLayout chLayoutInOperation = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutInOperation == null) {
        break missingId;
      }

      id = R.id.ch_layoutManagerAvatars;
      ChLinearLayout chLayoutManagerAvatars = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutManagerAvatars == null) {
        break missingId;
      }

      id = R.id.ch_layoutOutOfOperation;
      ChLinearLayout chLayoutOutOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutOutOfOperation == null) {
        break missingId;
      }

      id = R.id.ch_textExpectedResponseDelay;
      ChTextView chTextExpectedResponseDelay = ViewBindings.findChildViewById(rootView, id);
      if (chTextExpectedResponseDelay == null) {
        break missingId;
      }

      id = R.id.ch_textOutOfOperationState;
      ChTextView chTextOutOfOperationState = ViewBindings.findChildViewById(rootView, id);
      if (chTextOutOfOperationState == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ChLinearLayout, and the arguments must keep the
      // same order as the constructor's parameters.
      return new ChViewManagerWorkingStateBinding((ChLinearLayout) rootView,
          chAvatarManagerWorkingStateFirst, chAvatarManagerWorkingStateSecond,
          chAvatarManagerWorkingStateThird, chBackgroundManagerWorkingStateFirst,
          chBackgroundManagerWorkingStateSecond, chBackgroundManagerWorkingStateThird,
          chIconInOperationState, chIconOutOfOperationState, chLayoutInOperation,
          chLayoutManagerAvatars, chLayoutOutOfOperation, chTextExpectedResponseDelay,
          chTextOutOfOperationState);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, a missing
    // ch_textOutOfOperationState view puts its full resource name after that prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
