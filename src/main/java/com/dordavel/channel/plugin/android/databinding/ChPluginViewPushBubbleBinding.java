/*
 * Gives typed access to the popup bubble's views within the inflated bubble layout. inflate goes
 * through bind, which looks up eight required children in order and throws a NullPointerException
 * naming the first missing id. The root view and chRootBubblePopup are different views: the root
 * is the layout's top view, cast to ChFrameLayout, while chRootBubblePopup is found by id beneath
 * it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.presentation.common.message.view.BubbleView;
import io.channel.plugin.android.presentation.common.message.view.FormView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChView;

/**
 * Views of the in-app popup bubble: its container and gradient, the message card, the form and the close button.
 */
public final class ChPluginViewPushBubbleBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is not among the eight id lookups.
   */
  private final ChFrameLayout rootView;

  /**
   * A frame found by id below the root, distinct from rootView even though both are frames.
   */
  public final ChFrameLayout chRootBubblePopup;

  public final ChFrameLayout chLayoutBubblePopupContainer;

  public final ChView chLayoutPopupGradient;

  public final ChCardView chCardBubblePopupContents;

  public final BubbleView chViewBubblePopup;

  /**
   * The frame wrapping the form, separate from the FormView held in the next field.
   */
  public final ChFrameLayout chLayoutBubblePopupForm;

  public final FormView chFormBubblePopup;

  public final ChImageView chButtonPopUpClose;

  private ChPluginViewPushBubbleBinding(ChFrameLayout rootView, ChFrameLayout chRootBubblePopup, ChFrameLayout chLayoutBubblePopupContainer, ChView chLayoutPopupGradient, ChCardView chCardBubblePopupContents, BubbleView chViewBubblePopup, ChFrameLayout chLayoutBubblePopupForm, FormView chFormBubblePopup, ChImageView chButtonPopUpClose) {
    this.rootView = rootView;
    this.chRootBubblePopup = chRootBubblePopup;
    this.chLayoutBubblePopupContainer = chLayoutBubblePopupContainer;
    this.chLayoutPopupGradient = chLayoutPopupGradient;
    this.chCardBubblePopupContents = chCardBubblePopupContents;
    this.chViewBubblePopup = chViewBubblePopup;
    this.chLayoutBubblePopupForm = chLayoutBubblePopupForm;
    this.chFormBubblePopup = chFormBubblePopup;
    this.chButtonPopUpClose = chButtonPopUpClose;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params for the root.
   */
  public static ChPluginViewPushBubbleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginViewPushBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, so the binding
    // always wraps the layout's own root.
    View root = inflater.inflate(R.layout.ch_plugin_view_push_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginViewPushBubbleBinding bind(View rootView) {
    int id;
    // A failed lookup jumps past the constructor call to the error path, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.ch_rootBubblePopup;
      ChFrameLayout chRootBubblePopup = ViewBindings.findChildViewById(rootView, id);
      if (chRootBubblePopup == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubblePopupContainer;
      ChFrameLayout chLayoutBubblePopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubblePopupContainer == null) {
        break missingId;
      }

      id = R.id.ch_layoutPopupGradient;
      ChView chLayoutPopupGradient = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutPopupGradient == null) {
        break missingId;
      }

      id = R.id.ch_cardBubblePopupContents;
      ChCardView chCardBubblePopupContents = ViewBindings.findChildViewById(rootView, id);
      if (chCardBubblePopupContents == null) {
        break missingId;
      }

      id = R.id.ch_viewBubblePopup;
      BubbleView chViewBubblePopup = ViewBindings.findChildViewById(rootView, id);
      if (chViewBubblePopup == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubblePopupForm;
      ChFrameLayout chLayoutBubblePopupForm = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubblePopupForm == null) {
        break missingId;
      }

      id = R.id.ch_formBubblePopup;
      FormView chFormBubblePopup = ViewBindings.findChildViewById(rootView, id);
      if (chFormBubblePopup == null) {
        break missingId;
      }

      id = R.id.ch_buttonPopUpClose;
      ChImageView chButtonPopUpClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonPopUpClose == null) {
        break missingId;
      }

      // All eight views exist at this point, so every field of the binding is non-null.
      return new ChPluginViewPushBubbleBinding((ChFrameLayout) rootView, chRootBubblePopup, chLayoutBubblePopupContainer, chLayoutPopupGradient, chCardBubblePopupContents, chViewBubblePopup, chLayoutBubblePopupForm, chFormBubblePopup, chButtonPopUpClose);
    }
    // getResourceName gives the readable name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
