/*
 * Gives the settings header layout typed access to its eight child views, with the root exposed as
 * a ChLinearLayout through getRoot. Either form of inflate hands the new tree to bind, which
 * searches for the children one id at a time in field order and constructs the binding only after
 * every search succeeds. The first view not found stops the search and becomes the subject of a
 * NullPointerException, so a layout lacking, say, the bullet image cannot yield a half-filled
 * binding.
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
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * Views of the settings header: avatar, name, description, contact details and the edit button.
 */
public final class ChPluginViewSettingsHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ChLinearLayout.
   */
  private final ChLinearLayout rootView;

  public final AvatarLayout chAvatarSettingsHeader;

  public final ChTextView chTextSettingsHeaderName;

  public final ChTextView chTextSettingsHeaderDescription;

  public final ChLinearLayout chLayoutSettingsHeaderUserDescription;

  public final ChTextView chTextSettingsHeaderMobileNumber;

  public final ChImageView chImageSettingsHeaderBullet;

  public final ChTextView chTextSettingsHeaderEmail;

  public final BezierButton chButtonSettingsHeaderEdit;

  private ChPluginViewSettingsHeaderBinding(ChLinearLayout rootView, AvatarLayout chAvatarSettingsHeader, ChTextView chTextSettingsHeaderName, ChTextView chTextSettingsHeaderDescription, ChLinearLayout chLayoutSettingsHeaderUserDescription, ChTextView chTextSettingsHeaderMobileNumber, ChImageView chImageSettingsHeaderBullet, ChTextView chTextSettingsHeaderEmail, BezierButton chButtonSettingsHeaderEdit) {
    this.rootView = rootView;
    this.chAvatarSettingsHeader = chAvatarSettingsHeader;
    this.chTextSettingsHeaderName = chTextSettingsHeaderName;
    this.chTextSettingsHeaderDescription = chTextSettingsHeaderDescription;
    this.chLayoutSettingsHeaderUserDescription = chLayoutSettingsHeaderUserDescription;
    this.chTextSettingsHeaderMobileNumber = chTextSettingsHeaderMobileNumber;
    this.chImageSettingsHeaderBullet = chImageSettingsHeaderBullet;
    this.chTextSettingsHeaderEmail = chTextSettingsHeaderEmail;
    this.chButtonSettingsHeaderEdit = chButtonSettingsHeaderEdit;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChPluginViewSettingsHeaderBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot to a container itself, and the root's
    // XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static ChPluginViewSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can build layout parameters without taking the
    // view; adding happens in the next step so that bind always receives the inflated root rather
    // than the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.ch_plugin_view_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginViewSettingsHeaderBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still holds that view's id; if the email text is absent, the message names
    // ch_textSettingsHeaderEmail and the edit button is not searched.
    missingId: {
      id = R.id.ch_avatarSettingsHeader;
      AvatarLayout chAvatarSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarSettingsHeader == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsHeaderName;
      ChTextView chTextSettingsHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsHeaderName == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsHeaderDescription;
      ChTextView chTextSettingsHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsHeaderDescription == null) {
        break missingId;
      }

      id = R.id.ch_layoutSettingsHeaderUserDescription;
      ChLinearLayout chLayoutSettingsHeaderUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutSettingsHeaderUserDescription == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsHeaderMobileNumber;
      ChTextView chTextSettingsHeaderMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsHeaderMobileNumber == null) {
        break missingId;
      }

      id = R.id.ch_imageSettingsHeaderBullet;
      ChImageView chImageSettingsHeaderBullet = ViewBindings.findChildViewById(rootView, id);
      if (chImageSettingsHeaderBullet == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsHeaderEmail;
      ChTextView chTextSettingsHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsHeaderEmail == null) {
        break missingId;
      }

      id = R.id.ch_buttonSettingsHeaderEdit;
      BezierButton chButtonSettingsHeaderEdit = ViewBindings.findChildViewById(rootView, id);
      if (chButtonSettingsHeaderEdit == null) {
        break missingId;
      }

      // Reached only if all eight lookups found a view; the cast throws ClassCastException unless
      // the root is a ChLinearLayout.
      return new ChPluginViewSettingsHeaderBinding((ChLinearLayout) rootView, chAvatarSettingsHeader, chTextSettingsHeaderName, chTextSettingsHeaderDescription, chLayoutSettingsHeaderUserDescription, chTextSettingsHeaderMobileNumber, chImageSettingsHeaderBullet, chTextSettingsHeaderEmail, chButtonSettingsHeaderEdit);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
