/*
 * Wraps the expandable text banner layout: a ChFrameLayout root holding a button text view, a card
 * and an ExpandableTextView, all required. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up the three children in the order button, card, text, and
 * constructs the binding only when all three are found. On the first missing child it throws,
 * naming that child's resource ID.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.feature.chat.view.ExpandableTextView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewExpandableTextBannerBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  /**
   * All three public fields are set once in the constructor and are non-null, because bind reaches
   * it only after every lookup succeeds.
   */
  public final ChTextView chButtonExpandableTextBanner;

  public final ChCardView chCardExpandableTextBanner;

  public final ExpandableTextView chTextExpandableTextBanner;

  /**
   * Private; only bind calls it, after checking each child reference.
   */
  private ChViewExpandableTextBannerBinding(ChFrameLayout rootView,
      ChTextView chButtonExpandableTextBanner,
      ChCardView chCardExpandableTextBanner,
      ExpandableTextView chTextExpandableTextBanner) {
    this.rootView = rootView;
    this.chButtonExpandableTextBanner = chButtonExpandableTextBanner;
    this.chCardExpandableTextBanner = chCardExpandableTextBanner;
    this.chTextExpandableTextBanner = chTextExpandableTextBanner;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the banner detached and without parent layout params.
   */
  public static ChViewExpandableTextBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewExpandableTextBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the banner's own root as the result, so bind sees the ChFrameLayout and not the
    // parent. addView then attaches it when requested, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.ch_view_expandable_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewExpandableTextBannerBinding bind(View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding that child's ID. For example, if the card is
    // missing, the button lookup succeeds, the card lookup returns null, the text view is never
    // searched, and the message names ch_cardExpandableTextBanner.
    missingId: {
      id = R.id.ch_buttonExpandableTextBanner;
      ChTextView chButtonExpandableTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (chButtonExpandableTextBanner == null) {
        break missingId;
      }

      id = R.id.ch_cardExpandableTextBanner;
      ChCardView chCardExpandableTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (chCardExpandableTextBanner == null) {
        break missingId;
      }

      id = R.id.ch_textExpandableTextBanner;
      ExpandableTextView chTextExpandableTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (chTextExpandableTextBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ChFrameLayout, even though all
      // three children were found.
      return new ChViewExpandableTextBannerBinding((ChFrameLayout) rootView,
          chButtonExpandableTextBanner, chCardExpandableTextBanner, chTextExpandableTextBanner);
    }
    // Reached only through a break; turns the numeric ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
