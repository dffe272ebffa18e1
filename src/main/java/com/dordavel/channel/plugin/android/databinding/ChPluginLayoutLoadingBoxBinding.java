/*
 * Binds the ch_plugin_layout_loading_box layout: a frame-layout root containing separate content,
 * error and progress frame layouts, plus a default ChannelErrorView and a CircularProgressView.
 * bind looks up the five children in a fixed order and builds the binding only if all of them are
 * present. The root is stored twice, as rootView behind getRoot and as the public chRootLoadingBox
 * field, so both refer to one view object.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.external.cpv.CircularProgressView;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.error.ChannelErrorView;

public final class ChPluginLayoutLoadingBoxBinding implements ViewBinding {

  private final ChFrameLayout rootView;

  public final ChannelErrorView chErrorLoadingBoxDefault;

  public final ChFrameLayout chLayoutLoadingBoxContent;

  public final ChFrameLayout chLayoutLoadingBoxError;

  public final ChFrameLayout chLayoutLoadingBoxProgress;

  public final CircularProgressView chProgressLoadingBoxDefault;

  /**
   * This is the same object as rootView. It is not found by id but taken from the root cast in
   * bind.
   */
  public final ChFrameLayout chRootLoadingBox;

  private ChPluginLayoutLoadingBoxBinding(ChFrameLayout rootView,
      ChannelErrorView chErrorLoadingBoxDefault,
      ChFrameLayout chLayoutLoadingBoxContent,
      ChFrameLayout chLayoutLoadingBoxError,
      ChFrameLayout chLayoutLoadingBoxProgress,
      CircularProgressView chProgressLoadingBoxDefault,
      ChFrameLayout chRootLoadingBox) {
    this.rootView = rootView;
    this.chErrorLoadingBoxDefault = chErrorLoadingBoxDefault;
    this.chLayoutLoadingBoxContent = chLayoutLoadingBoxContent;
    this.chLayoutLoadingBoxError = chLayoutLoadingBoxError;
    this.chLayoutLoadingBoxProgress = chLayoutLoadingBoxProgress;
    this.chProgressLoadingBoxDefault = chProgressLoadingBoxDefault;
    this.chRootLoadingBox = chRootLoadingBox;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChPluginLayoutLoadingBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters because attachToRoot is false. The root is attached
   * with addView only when attachToParent is true, and that requires a non-null parent.
   */
  public static ChPluginLayoutLoadingBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_plugin_layout_loading_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginLayoutLoadingBoxBinding bind(View rootView) {
    int id;
    // The lookups stop at the first miss. For example, if only the progress frame layout is
    // absent, id stops at ch_layoutLoadingBoxProgress, the CircularProgressView lookup never runs,
    // and the message names the progress layout.
    missingId: {
      id = R.id.ch_errorLoadingBoxDefault;
      ChannelErrorView chErrorLoadingBoxDefault = ViewBindings.findChildViewById(rootView, id);
      if (chErrorLoadingBoxDefault == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoadingBoxContent;
      ChFrameLayout chLayoutLoadingBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutLoadingBoxContent == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoadingBoxError;
      ChFrameLayout chLayoutLoadingBoxError = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutLoadingBoxError == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoadingBoxProgress;
      ChFrameLayout chLayoutLoadingBoxProgress = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutLoadingBoxProgress == null) {
        break missingId;
      }

      id = R.id.ch_progressLoadingBoxDefault;
      CircularProgressView chProgressLoadingBoxDefault = ViewBindings.findChildViewById(rootView, id);
      if (chProgressLoadingBoxDefault == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. It is cast here and again for
      // the constructor, so a root of the wrong type throws ClassCastException before any binding
      // is built.
      ChFrameLayout chRootLoadingBox = (ChFrameLayout) rootView;

      return new ChPluginLayoutLoadingBoxBinding((ChFrameLayout) rootView,
          chErrorLoadingBoxDefault, chLayoutLoadingBoxContent, chLayoutLoadingBoxError,
          chLayoutLoadingBoxProgress, chProgressLoadingBoxDefault, chRootLoadingBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
