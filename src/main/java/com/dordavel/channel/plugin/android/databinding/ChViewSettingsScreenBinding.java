/*
 * Gives the lounge settings layout typed access to eleven child views under a ChFrameLayout root,
 * among them a nested SettingsHeaderView, two SwitchCompat switches and two ChToggleView toggles.
 * inflate hands the tree to bind, which searches for each id in field order and builds the binding
 * only after all eleven are found. The first missing id ends the search with a
 * NullPointerException naming it, so a caller never holds a binding with a null view.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;

import androidx.appcompat.widget.SwitchCompat;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.button.CancelButton;

/**
 * Views of the lounge settings: header, language option, display and subscription switches, version.
 */
public final class ChViewSettingsScreenBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower ChFrameLayout type.
   */
  private final ChFrameLayout rootView;

  public final GlobalNavigation chGnbSettings;

  public final CancelButton chButtonSettingsErrorClose;

  public final ChLoadingBox chLoadingBoxSettings;

  public final SettingsHeaderView chViewSettingsHeader;

  public final ChLinearLayout chOptionSettingsLanguage;

  public final ChTextView chTextSettingsLanguage;

  /**
   * These two fields are SwitchCompat while the subscribe fields below are ChToggleView, so code
   * driving them must use each type's own API.
   */
  public final SwitchCompat chSwitchSettingsTranslation;

  public final SwitchCompat chSwitchSettingsSoundVibrate;

  public final ChToggleView chSwitchSettingsTextingSubscribe;

  public final ChToggleView chSwitchSettingsEmailSubscribe;

  public final ChTextView chTextSettingsVersion;

  private ChViewSettingsScreenBinding(ChFrameLayout rootView, GlobalNavigation chGnbSettings, CancelButton chButtonSettingsErrorClose, ChLoadingBox chLoadingBoxSettings, SettingsHeaderView chViewSettingsHeader, ChLinearLayout chOptionSettingsLanguage, ChTextView chTextSettingsLanguage, SwitchCompat chSwitchSettingsTranslation, SwitchCompat chSwitchSettingsSoundVibrate, ChToggleView chSwitchSettingsTextingSubscribe, ChToggleView chSwitchSettingsEmailSubscribe, ChTextView chTextSettingsVersion) {
    this.rootView = rootView;
    this.chGnbSettings = chGnbSettings;
    this.chButtonSettingsErrorClose = chButtonSettingsErrorClose;
    this.chLoadingBoxSettings = chLoadingBoxSettings;
    this.chViewSettingsHeader = chViewSettingsHeader;
    this.chOptionSettingsLanguage = chOptionSettingsLanguage;
    this.chTextSettingsLanguage = chTextSettingsLanguage;
    this.chSwitchSettingsTranslation = chSwitchSettingsTranslation;
    this.chSwitchSettingsSoundVibrate = chSwitchSettingsSoundVibrate;
    this.chSwitchSettingsTextingSubscribe = chSwitchSettingsTextingSubscribe;
    this.chSwitchSettingsEmailSubscribe = chSwitchSettingsEmailSubscribe;
    this.chTextSettingsVersion = chTextSettingsVersion;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewSettingsScreenBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent; the root's XML layout parameters are not applied and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  public static ChViewSettingsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate returns the new root for bind instead of the parent, then adds
    // the root explicitly; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ch_view_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewSettingsScreenBinding bind(View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves id at the missing view; if the
    // language text is absent, the error names ch_textSettingsLanguage and the four switch views
    // and the version text are never searched.
    missingId: {
      id = R.id.ch_gnbSettings;
      GlobalNavigation chGnbSettings = ViewBindings.findChildViewById(rootView, id);
      if (chGnbSettings == null) {
        break missingId;
      }

      id = R.id.ch_buttonSettingsErrorClose;
      CancelButton chButtonSettingsErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonSettingsErrorClose == null) {
        break missingId;
      }

      id = R.id.ch_loadingBoxSettings;
      ChLoadingBox chLoadingBoxSettings = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxSettings == null) {
        break missingId;
      }

      id = R.id.ch_viewSettingsHeader;
      // The header is itself a custom view; this only checks that it exists in the tree, not that
      // its own children are present.
      SettingsHeaderView chViewSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (chViewSettingsHeader == null) {
        break missingId;
      }

      id = R.id.ch_optionSettingsLanguage;
      ChLinearLayout chOptionSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chOptionSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsLanguage;
      ChTextView chTextSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsTranslation;
      SwitchCompat chSwitchSettingsTranslation = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsTranslation == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsSoundVibrate;
      SwitchCompat chSwitchSettingsSoundVibrate = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsSoundVibrate == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsTextingSubscribe;
      ChToggleView chSwitchSettingsTextingSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsTextingSubscribe == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsEmailSubscribe;
      ChToggleView chSwitchSettingsEmailSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsEmailSubscribe == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsVersion;
      ChTextView chTextSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException unless
      // the layout root is a ChFrameLayout.
      return new ChViewSettingsScreenBinding((ChFrameLayout) rootView, chGnbSettings, chButtonSettingsErrorClose, chLoadingBoxSettings, chViewSettingsHeader, chOptionSettingsLanguage, chTextSettingsLanguage, chSwitchSettingsTranslation, chSwitchSettingsSoundVibrate, chSwitchSettingsTextingSubscribe, chSwitchSettingsEmailSubscribe, chTextSettingsVersion);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that does not match this binding rather than a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
