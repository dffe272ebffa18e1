/*
 * Binds the ch_view_bubble_form layout: it inflates the layout and keeps typed, final references
 * to its badge, card, image and text children. inflate produces the root and passes it to bind.
 * bind resolves each child id in a fixed order and constructs the binding only when all are
 * present. A missing view aborts with an exception naming that id.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewBubbleFormBinding implements ViewBinding {
  /**
   * The root is a ChConstraintLayout; bind casts to this type, so a layout with a different root
   * class cannot be bound.
   */
  private final ChConstraintLayout rootView;

  public final ChTextView chBadgeBubbleFormAlert;

  public final ChBorderLayout chBadgeBubbleFormUnread;

  public final ChCardView chCardBubbleForm;

  public final ChImageView chImageBubbleForm;

  public final ChFrameLayout chLayoutBubbleFormBadge;

  public final ChTextView chTextBubbleFormDescription;

  public final ChTextView chTextBubbleFormTitle;

  /**
   * Reachable only from bind, after every child has been found.
   */
  private ChViewBubbleFormBinding(ChConstraintLayout rootView, ChTextView chBadgeBubbleFormAlert,
      ChBorderLayout chBadgeBubbleFormUnread, ChCardView chCardBubbleForm,
      ChImageView chImageBubbleForm, ChFrameLayout chLayoutBubbleFormBadge,
      ChTextView chTextBubbleFormDescription, ChTextView chTextBubbleFormTitle) {
    this.rootView = rootView;
    this.chBadgeBubbleFormAlert = chBadgeBubbleFormAlert;
    this.chBadgeBubbleFormUnread = chBadgeBubbleFormUnread;
    this.chCardBubbleForm = chCardBubbleForm;
    this.chImageBubbleForm = chImageBubbleForm;
    this.chLayoutBubbleFormBadge = chLayoutBubbleFormBadge;
    this.chTextBubbleFormDescription = chTextBubbleFormDescription;
    this.chTextBubbleFormTitle = chTextBubbleFormTitle;
  }

  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  public static ChViewBubbleFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the one-argument form, but parent supplies layout params; with attachToParent
   * true the root is added to parent, which must then be non-null.
   */
  public static ChViewBubbleFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_bubble_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null, so only the earliest missing view
   * is ever reported.
   */
  public static ChViewBubbleFormBinding bind(View rootView) {
    int id;
    missingId: {
      // Tracks the current id so the error after the block can name whichever lookup failed.
      id = R.id.ch_badgeBubbleFormAlert;
      ChTextView chBadgeBubbleFormAlert = ViewBindings.findChildViewById(rootView, id);
      if (chBadgeBubbleFormAlert == null) {
        break missingId;
      }

      id = R.id.ch_badgeBubbleFormUnread;
      ChBorderLayout chBadgeBubbleFormUnread = ViewBindings.findChildViewById(rootView, id);
      if (chBadgeBubbleFormUnread == null) {
        break missingId;
      }

      id = R.id.ch_cardBubbleForm;
      ChCardView chCardBubbleForm = ViewBindings.findChildViewById(rootView, id);
      if (chCardBubbleForm == null) {
        break missingId;
      }

      id = R.id.ch_imageBubbleForm;
      ChImageView chImageBubbleForm = ViewBindings.findChildViewById(rootView, id);
      if (chImageBubbleForm == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubbleFormBadge;
      ChFrameLayout chLayoutBubbleFormBadge = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleFormBadge == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleFormDescription;
      ChTextView chTextBubbleFormDescription = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleFormDescription == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleFormTitle;
      ChTextView chTextBubbleFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleFormTitle == null) {
        break missingId;
      }

      // Only reached once all children are non-null; the root cast throws ClassCastException if
      // the root is not a ChConstraintLayout.
      return new ChViewBubbleFormBinding((ChConstraintLayout) rootView, chBadgeBubbleFormAlert,
          chBadgeBubbleFormUnread, chCardBubbleForm, chImageBubbleForm, chLayoutBubbleFormBadge,
          chTextBubbleFormDescription, chTextBubbleFormTitle);
    }
    // Resolves the failing id to its resource name for the exception text; no binding is produced
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
