/*
 * Binds a layout whose root is a single card view, exposing that card both as the root and as a
 * named field. The inflate overloads build the view tree and pass it to bind, which checks for
 * null and casts the root; no child lookup is needed because the only exposed view is the root
 * itself.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCardView;

import androidx.viewbinding.ViewBinding;

public final class ChViewUnreadNotificationsSeeAllButtonBinding implements ViewBinding {
  private final ChCardView rootView;

  public final ChCardView chCardUnreadNotificationsSeeAll;

  private ChViewUnreadNotificationsSeeAllButtonBinding(ChCardView rootView,
      ChCardView chCardUnreadNotificationsSeeAll) {
    this.rootView = rootView;
    this.chCardUnreadNotificationsSeeAll = chCardUnreadNotificationsSeeAll;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout params while bind still does the binding; a null parent with attachToParent true
    // would throw on addView.
    View root = inflater.inflate(R.layout.ch_view_unread_notifications_see_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewUnreadNotificationsSeeAllButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ChCardView.
    ChCardView chCardUnreadNotificationsSeeAll = (ChCardView) rootView;

    return new ChViewUnreadNotificationsSeeAllButtonBinding((ChCardView) rootView,
        chCardUnreadNotificationsSeeAll);
  }
}
