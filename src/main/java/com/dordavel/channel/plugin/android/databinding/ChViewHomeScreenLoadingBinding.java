/*
 * Binds the home screen loading layout, exposing its ChFrameLayout root and one
 * BrandCoverImageView found by id. inflate creates the tree and hands it to bind, which throws a
 * NullPointerException naming the id if that view is absent.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.BrandCoverImageView;
import io.channel.plugin.android.view.base.ChFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ChViewHomeScreenLoadingBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  public final BrandCoverImageView chViewHomeScreenLoadingBrandCoverImage;

  private ChViewHomeScreenLoadingBinding(ChFrameLayout rootView,
      BrandCoverImageView chViewHomeScreenLoadingBrandCoverImage) {
    this.rootView = rootView;
    this.chViewHomeScreenLoadingBrandCoverImage = chViewHomeScreenLoadingBrandCoverImage;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewHomeScreenLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewHomeScreenLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and addView attaches it only
    // when asked; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.ch_view_home_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewHomeScreenLoadingBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, this is the only id that can reach the error path below.
      id = R.id.ch_viewHomeScreenLoadingBrandCoverImage;
      BrandCoverImageView chViewHomeScreenLoadingBrandCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenLoadingBrandCoverImage == null) {
        break missingId;
      }

      // The root itself must be a ChFrameLayout, or this cast throws ClassCastException.
      return new ChViewHomeScreenLoadingBinding((ChFrameLayout) rootView,
          chViewHomeScreenLoadingBrandCoverImage);
    }
    // getResourceName turns the id into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
