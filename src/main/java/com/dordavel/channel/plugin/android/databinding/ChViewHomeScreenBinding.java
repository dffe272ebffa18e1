/*
 * Connects the home screen layout, R.layout.ch_view_home_screen, to typed references for thirteen
 * of its child views, among them two CancelButton views, several card views, two ChLoadingBox
 * views and a NestedScrollView. inflate creates the tree and passes its root to bind, which
 * resolves each child by id in a fixed order and either builds the binding or throws naming the
 * first absent id. Because the constructor is private and bind checks every lookup, a returned
 * binding never has a null field. The root must be a ChFrameLayout.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;

import io.channel.plugin.android.feature.lounge.screens.home.view.BrandCoverImageView;
import io.channel.plugin.android.feature.lounge.screens.home.view.ChannelNameView;
import io.channel.plugin.android.feature.lounge.screens.home.view.IntegratedMessengersCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.WelcomeChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.button.CancelButton;

import androidx.viewbinding.ViewBinding;

public final class ChViewHomeScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot typed as ChFrameLayout.
   */
  private final ChFrameLayout rootView;

  public final CancelButton chButtonHomeScreenClose;

  public final CancelButton chButtonHomeScreenErrorClose;

  public final IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers;

  public final MainChatCardView chCardHomeScreenMainChatCard;

  public final WelcomeChatCardView chCardHomeScreenWelcomeChatCard;

  /**
   * This field and chLoadingBoxHomeScreenMediaInstagram share a type but come from different ids,
   * so they are distinct views and each can be shown or hidden on its own.
   */
  public final ChLoadingBox chLoadingBoxHomeScreen;

  public final ChLoadingBox chLoadingBoxHomeScreenMediaInstagram;

  public final NestedScrollView chScrollHomeScreen;

  public final UnreadNotificationCardsView chStackHomeScreenUnreadChats;

  public final BrandCoverImageView chViewHomeScreenBrandCoverImage;

  public final ChannelNameView chViewHomeScreenChannelName;

  public final InstagramView chViewHomeScreenInstagram;

  public final LoungeMediaErrorCardView chViewHomeScreenInstagramError;

  /**
   * Plain assignment of already-checked views; bind is the only caller, so the null checks there
   * are what guarantee non-null fields.
   */
  private ChViewHomeScreenBinding(ChFrameLayout rootView, CancelButton chButtonHomeScreenClose,
      CancelButton chButtonHomeScreenErrorClose,
      IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers,
      MainChatCardView chCardHomeScreenMainChatCard,
      WelcomeChatCardView chCardHomeScreenWelcomeChatCard, ChLoadingBox chLoadingBoxHomeScreen,
      ChLoadingBox chLoadingBoxHomeScreenMediaInstagram, NestedScrollView chScrollHomeScreen,
      UnreadNotificationCardsView chStackHomeScreenUnreadChats,
      BrandCoverImageView chViewHomeScreenBrandCoverImage, ChannelNameView chViewHomeScreenChannelName,
      InstagramView chViewHomeScreenInstagram,
      LoungeMediaErrorCardView chViewHomeScreenInstagramError) {
    this.rootView = rootView;
    this.chButtonHomeScreenClose = chButtonHomeScreenClose;
    this.chButtonHomeScreenErrorClose = chButtonHomeScreenErrorClose;
    this.chCardHomeScreenIntegratedMessengers = chCardHomeScreenIntegratedMessengers;
    this.chCardHomeScreenMainChatCard = chCardHomeScreenMainChatCard;
    this.chCardHomeScreenWelcomeChatCard = chCardHomeScreenWelcomeChatCard;
    this.chLoadingBoxHomeScreen = chLoadingBoxHomeScreen;
    this.chLoadingBoxHomeScreenMediaInstagram = chLoadingBoxHomeScreenMediaInstagram;
    this.chScrollHomeScreen = chScrollHomeScreen;
    this.chStackHomeScreenUnreadChats = chStackHomeScreenUnreadChats;
    this.chViewHomeScreenBrandCoverImage = chViewHomeScreenBrandCoverImage;
    this.chViewHomeScreenChannelName = chViewHomeScreenChannelName;
    this.chViewHomeScreenInstagram = chViewHomeScreenInstagram;
    this.chViewHomeScreenInstagramError = chViewHomeScreenInstagramError;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from a container; the caller must add it
   * to a parent to show it.
   */
  public static ChViewHomeScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so the root gets layout params
   * suited to that parent. attachToParent true needs a non-null parent, since addView is called on
   * it.
   */
  public static ChViewHomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself instead of the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.ch_view_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout and finds its children in a fixed order, searching
   * below the root rather than matching the root itself.
   */
  public static ChViewHomeScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means a break carries the failing id out of the block. If,
      // for instance, only ch_cardHomeScreenMainChatCard is absent, the first three lookups pass,
      // the fourth breaks, and the message names that card.
      id = R.id.ch_buttonHomeScreenClose;
      CancelButton chButtonHomeScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonHomeScreenClose == null) {
        break missingId;
      }

      id = R.id.ch_buttonHomeScreenErrorClose;
      CancelButton chButtonHomeScreenErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonHomeScreenErrorClose == null) {
        break missingId;
      }

      id = R.id.ch_cardHomeScreenIntegratedMessengers;
      IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers = ViewBindings.findChildViewById(rootView, id);
      if (chCardHomeScreenIntegratedMessengers == null) {
        break missingId;
      }

      id = R.id.ch_cardHomeScreenMainChatCard;
      MainChatCardView chCardHomeScreenMainChatCard = ViewBindings.findChildViewById(rootView, id);
      if (chCardHomeScreenMainChatCard == null) {
        break missingId;
      }

      id = R.id.ch_cardHomeScreenWelcomeChatCard;
      WelcomeChatCardView chCardHomeScreenWelcomeChatCard = ViewBindings.findChildViewById(rootView, id);
      if (chCardHomeScreenWelcomeChatCard == null) {
        break missingId;
      }

      id = R.id.ch_loadingBoxHomeScreen;
      ChLoadingBox chLoadingBoxHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxHomeScreen == null) {
        break missingId;
      }

      id = R.id.ch_loadingBoxHomeScreenMediaInstagram;
      ChLoadingBox chLoadingBoxHomeScreenMediaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxHomeScreenMediaInstagram == null) {
        break missingId;
      }

      id = R.id.ch_scrollHomeScreen;
      NestedScrollView chScrollHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (chScrollHomeScreen == null) {
        break missingId;
      }

      id = R.id.ch_stackHomeScreenUnreadChats;
      UnreadNotificationCardsView chStackHomeScreenUnreadChats = ViewBindings.findChildViewById(rootView, id);
      if (chStackHomeScreenUnreadChats == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenBrandCoverImage;
      BrandCoverImageView chViewHomeScreenBrandCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenBrandCoverImage == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenChannelName;
      ChannelNameView chViewHomeScreenChannelName = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenChannelName == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenInstagram;
      InstagramView chViewHomeScreenInstagram = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenInstagram == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenInstagramError;
      LoungeMediaErrorCardView chViewHomeScreenInstagramError = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenInstagramError == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; a root that is not a ChFrameLayout
      // still fails here with ClassCastException.
      return new ChViewHomeScreenBinding((ChFrameLayout) rootView, chButtonHomeScreenClose,
          chButtonHomeScreenErrorClose, chCardHomeScreenIntegratedMessengers,
          chCardHomeScreenMainChatCard, chCardHomeScreenWelcomeChatCard, chLoadingBoxHomeScreen,
          chLoadingBoxHomeScreenMediaInstagram, chScrollHomeScreen, chStackHomeScreenUnreadChats,
          chViewHomeScreenBrandCoverImage, chViewHomeScreenChannelName, chViewHomeScreenInstagram,
          chViewHomeScreenInstagramError);
    }
    // getResourceName produces package:type/entry text for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
