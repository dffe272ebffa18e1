/*
 * Binds the ch_view_brand_cover_image layout, a constraint-layout root holding a gradient
 * background view and a cover image. bind finds the two children by id and then reuses the root
 * itself as chLayoutBrandCover. Every binding therefore carries the same root object twice, once
 * behind getRoot and once in that public field. Both inflate overloads end in bind, so a layout
 * missing either child yields a NullPointerException naming it.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChView;

public final class ChViewBrandCoverImageBinding implements ViewBinding {

  private final ChConstraintLayout rootView;

  public final ChView chBackgroundBrandCoverGradient;

  public final ChImageView chImageBrandCoverImage;

  /**
   * This refers to the same view as rootView. It comes from casting the root in bind, not from an
   * id lookup.
   */
  public final ChConstraintLayout chLayoutBrandCover;

  private ChViewBrandCoverImageBinding(ChConstraintLayout rootView,
      ChView chBackgroundBrandCoverGradient,
      ChImageView chImageBrandCoverImage,
      ChConstraintLayout chLayoutBrandCover) {
    this.rootView = rootView;
    this.chBackgroundBrandCoverGradient = chBackgroundBrandCoverGradient;
    this.chImageBrandCoverImage = chImageBrandCoverImage;
    this.chLayoutBrandCover = chLayoutBrandCover;
  }

  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  public static ChViewBrandCoverImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent only provides layout parameters. addView attaches the
   * root afterwards when attachToParent is true, which then needs a non-null parent.
   */
  public static ChViewBrandCoverImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_brand_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewBrandCoverImageBinding bind(View rootView) {
    int id;
    // The gradient is looked up before the image. If both are missing, id is left at
    // ch_backgroundBrandCoverGradient and only that one is reported.
    missingId: {
      id = R.id.ch_backgroundBrandCoverGradient;
      ChView chBackgroundBrandCoverGradient = ViewBindings.findChildViewById(rootView, id);
      if (chBackgroundBrandCoverGradient == null) {
        break missingId;
      }

      id = R.id.ch_imageBrandCoverImage;
      ChImageView chImageBrandCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (chImageBrandCoverImage == null) {
        break missingId;
      }

      // The root is cast twice, here and for the constructor. A root that is not a
      // ChConstraintLayout fails with ClassCastException at this line.
      ChConstraintLayout chLayoutBrandCover = (ChConstraintLayout) rootView;

      return new ChViewBrandCoverImageBinding((ChConstraintLayout) rootView,
          chBackgroundBrandCoverGradient, chImageBrandCoverImage, chLayoutBrandCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
