/*
 * Binds the new chat button layout, a ChLinearLayout root with eight required children. They cover
 * a chat start button and an out-of-operation button, each with its own container, icon and text.
 * inflate builds the view tree from the layout resource and hands it to bind, which looks up the
 * eight ids in a fixed order. The first absent id ends the lookups and is reported through a
 * NullPointerException; otherwise the holder is built with every reference set.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * Instances exist only through bind, so all eight fields are non-null and never change after
 * construction.
 */
public final class ChViewNewChatButtonBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  /**
   * Typed as a ChLinearLayout even though its name ends in Button, while
   * chLayoutOutOfOperationButton below is a ChCardView; code using these fields must follow the
   * declared types.
   */
  public final ChLinearLayout chButtonOutOfOperationButton;

  public final ChCardView chCardChatStartButton;

  public final ChImageView chImageNewChatButtonIcon;

  public final ChImageView chImageOutOfOperationIcon;

  public final ChLinearLayout chLayoutChatStartButton;

  public final ChCardView chLayoutOutOfOperationButton;

  public final ChTextView chTextNewChatButton;

  public final ChTextView chTextOutOfOperation;

  /**
   * Several neighbouring parameters share a type, so reordering arguments in bind would compile
   * but would swap the bound views.
   */
  private ChViewNewChatButtonBinding(ChLinearLayout rootView,
      ChLinearLayout chButtonOutOfOperationButton,
      ChCardView chCardChatStartButton,
      ChImageView chImageNewChatButtonIcon,
      ChImageView chImageOutOfOperationIcon,
      ChLinearLayout chLayoutChatStartButton,
      ChCardView chLayoutOutOfOperationButton,
      ChTextView chTextNewChatButton, ChTextView chTextOutOfOperation) {
    this.rootView = rootView;
    this.chButtonOutOfOperationButton = chButtonOutOfOperationButton;
    this.chCardChatStartButton = chCardChatStartButton;
    this.chImageNewChatButtonIcon = chImageNewChatButtonIcon;
    this.chImageOutOfOperationIcon = chImageOutOfOperationIcon;
    this.chLayoutChatStartButton = chLayoutChatStartButton;
    this.chLayoutOutOfOperationButton = chLayoutOutOfOperationButton;
    this.chTextNewChatButton = chTextNewChatButton;
    this.chTextOutOfOperation = chTextOutOfOperation;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent-derived layout params; the caller must add getRoot() to a
   * container.
   */
  public static ChViewNewChatButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewNewChatButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to compute layout params; the view is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ch_view_new_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewNewChatButtonBinding bind(View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order sets which id is reported; if ch_cardChatStartButton and
      // ch_textOutOfOperation are both absent, the break comes at the second lookup and only
      // ch_cardChatStartButton is named.
      id = R.id.ch_buttonOutOfOperationButton;
      // The assignment casts the generic result, so this id on a view that is not a ChLinearLayout
      // throws ClassCastException here.
      ChLinearLayout chButtonOutOfOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (chButtonOutOfOperationButton == null) {
        break missingId;
      }

      id = R.id.ch_cardChatStartButton;
      ChCardView chCardChatStartButton = ViewBindings.findChildViewById(rootView, id);
      if (chCardChatStartButton == null) {
        break missingId;
      }

      id = R.id.ch_imageNewChatButtonIcon;
      ChImageView chImageNewChatButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (chImageNewChatButtonIcon == null) {
        break missingId;
      }

      id = R.id.ch_imageOutOfOperationIcon;
      ChImageView chImageOutOfOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (chImageOutOfOperationIcon == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatStartButton;
      ChLinearLayout chLayoutChatStartButton = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatStartButton == null) {
        break missingId;
      }

      id = R.id.ch_layoutOutOfOperationButton;
      // Looked up as a ChCardView; a layout that puts this id on a linear layout fails on this
      // assignment, not through the missing-view path.
      ChCardView chLayoutOutOfOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutOutOfOperationButton == null) {
        break missingId;
      }

      id = R.id.ch_textNewChatButton;
      ChTextView chTextNewChatButton = ViewBindings.findChildViewById(rootView, id);
      if (chTextNewChatButton == null) {
        break missingId;
      }

      id = R.id.ch_textOutOfOperation;
      ChTextView chTextOutOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (chTextOutOfOperation == null) {
        break missingId;
      }

      // All eight children were found; the cast still needs the root to be a ChLinearLayout.
      return new ChViewNewChatButtonBinding((ChLinearLayout) rootView, chButtonOutOfOperationButton,
          chCardChatStartButton, chImageNewChatButtonIcon, chImageOutOfOperationIcon,
          chLayoutChatStartButton, chLayoutOutOfOperationButton, chTextNewChatButton,
          chTextOutOfOperation);
    }
    // id holds the failed lookup's id, for example R.id.ch_textNewChatButton if that text view is
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
