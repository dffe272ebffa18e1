/*
 * Holds the root and direct references to the child views of the ch_view_bubble layout, so callers
 * can reach them without repeated lookups. Callers either use inflate, which inflates the layout
 * and hands its root to bind, or call bind on a root they already hold. bind looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first id that was not found. Every reference is final, so one binding stays
 * tied to the single view tree it was built from.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import com.google.android.flexbox.FlexboxLayout;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewBubbleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its concrete
   * layout type.
   */
  private final ChConstraintLayout rootView;

  public final AvatarLayout chAvatarBubble;

  public final ChTextView chBadgeBubbleAlert;

  public final ChBorderLayout chBadgeBubbleUnread;

  public final ChImageView chIconBubbleMediaVideo;

  public final ChImageView chIconBubbleMediaYoutube;

  public final ChImageView chImageBubbleMedia;

  public final ChFrameLayout chLayoutBubbleBadge;

  public final ChLinearLayout chLayoutBubbleContent;

  public final ChLinearLayout chLayoutBubbleLinkButtons;

  public final FlexboxLayout chLayoutBubbleProfileContent;

  public final ChTextView chTextBubbleFileName;

  public final ChTextView chTextBubbleName;

  public final ChTextView chTextBubbleTime;

  public final ChTextView chTextBubbleWebPageLink;

  public final ChCardView chViewBubbleMedia;

  public final TextMessageView chViewBubbleMessage;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ChViewBubbleBinding(ChConstraintLayout rootView, AvatarLayout chAvatarBubble,
      ChTextView chBadgeBubbleAlert, ChBorderLayout chBadgeBubbleUnread,
      ChImageView chIconBubbleMediaVideo, ChImageView chIconBubbleMediaYoutube,
      ChImageView chImageBubbleMedia, ChFrameLayout chLayoutBubbleBadge,
      ChLinearLayout chLayoutBubbleContent, ChLinearLayout chLayoutBubbleLinkButtons,
      FlexboxLayout chLayoutBubbleProfileContent, ChTextView chTextBubbleFileName,
      ChTextView chTextBubbleName, ChTextView chTextBubbleTime,
      ChTextView chTextBubbleWebPageLink, ChCardView chViewBubbleMedia,
      TextMessageView chViewBubbleMessage) {
    this.rootView = rootView;
    this.chAvatarBubble = chAvatarBubble;
    this.chBadgeBubbleAlert = chBadgeBubbleAlert;
    this.chBadgeBubbleUnread = chBadgeBubbleUnread;
    this.chIconBubbleMediaVideo = chIconBubbleMediaVideo;
    this.chIconBubbleMediaYoutube = chIconBubbleMediaYoutube;
    this.chImageBubbleMedia = chImageBubbleMedia;
    this.chLayoutBubbleBadge = chLayoutBubbleBadge;
    this.chLayoutBubbleContent = chLayoutBubbleContent;
    this.chLayoutBubbleLinkButtons = chLayoutBubbleLinkButtons;
    this.chLayoutBubbleProfileContent = chLayoutBubbleProfileContent;
    this.chTextBubbleFileName = chTextBubbleFileName;
    this.chTextBubbleName = chTextBubbleName;
    this.chTextBubbleTime = chTextBubbleTime;
    this.chTextBubbleWebPageLink = chTextBubbleWebPageLink;
    this.chViewBubbleMedia = chViewBubbleMedia;
    this.chViewBubbleMessage = chViewBubbleMessage;
  }

  /**
   * Narrows the ViewBinding return type to the concrete root class, so callers get its layout
   * methods without a cast.
   */
  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  public static ChViewBubbleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewBubbleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while
    // passing parent still lets the root's layout params be built for that container type.
    View root = inflater.inflate(R.layout.ch_view_bubble, parent, false);
    // With attachToParent true the parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so it stays in the parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of ch_view_bubble; each lookup goes through ViewBindings.findChildViewById,
   * which searches the root's descendants and returns null when none carries the id.
   */
  public static ChViewBubbleBinding bind(View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the error code below with id still set to the id that failed.
    missingId: {
      // id is reassigned before every lookup so that a failure names exactly the missing view;
      // e.g. if the avatar is found but ch_badgeBubbleAlert is not, the error names
      // ch_badgeBubbleAlert and no later view is looked up.
      id = R.id.ch_avatarBubble;
      // The lookup's result type is inferred from this variable, so a view with the right id but
      // the wrong class fails here with a ClassCastException instead of taking the missing-id
      // path.
      AvatarLayout chAvatarBubble = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarBubble == null) {
        break missingId;
      }

      id = R.id.ch_badgeBubbleAlert;
      ChTextView chBadgeBubbleAlert = ViewBindings.findChildViewById(rootView, id);
      if (chBadgeBubbleAlert == null) {
        break missingId;
      }

      id = R.id.ch_badgeBubbleUnread;
      ChBorderLayout chBadgeBubbleUnread = ViewBindings.findChildViewById(rootView, id);
      if (chBadgeBubbleUnread == null) {
        break missingId;
      }

      id = R.id.ch_iconBubbleMediaVideo;
      ChImageView chIconBubbleMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (chIconBubbleMediaVideo == null) {
        break missingId;
      }

      id = R.id.ch_iconBubbleMediaYoutube;
      ChImageView chIconBubbleMediaYoutube = ViewBindings.findChildViewById(rootView, id);
      if (chIconBubbleMediaYoutube == null) {
        break missingId;
      }

      id = R.id.ch_imageBubbleMedia;
      ChImageView chImageBubbleMedia = ViewBindings.findChildViewById(rootView, id);
      if (chImageBubbleMedia == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubbleBadge;
      ChFrameLayout chLayoutBubbleBadge = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleBadge == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubbleContent;
      ChLinearLayout chLayoutBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleContent == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubbleLinkButtons;
      ChLinearLayout chLayoutBubbleLinkButtons = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleLinkButtons == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubbleProfileContent;
      FlexboxLayout chLayoutBubbleProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleProfileContent == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleFileName;
      ChTextView chTextBubbleFileName = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleFileName == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleName;
      ChTextView chTextBubbleName = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleName == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleTime;
      ChTextView chTextBubbleTime = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleTime == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleWebPageLink;
      ChTextView chTextBubbleWebPageLink = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleWebPageLink == null) {
        break missingId;
      }

      id = R.id.ch_viewBubbleMedia;
      ChCardView chViewBubbleMedia = ViewBindings.findChildViewById(rootView, id);
      if (chViewBubbleMedia == null) {
        break missingId;
      }

      id = R.id.ch_viewBubbleMessage;
      TextMessageView chViewBubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (chViewBubbleMessage == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root itself to be a
      // ChConstraintLayout and throws ClassCastException otherwise.
      return new ChViewBubbleBinding((ChConstraintLayout) rootView, chAvatarBubble,
          chBadgeBubbleAlert, chBadgeBubbleUnread, chIconBubbleMediaVideo, chIconBubbleMediaYoutube,
          chImageBubbleMedia, chLayoutBubbleBadge, chLayoutBubbleContent, chLayoutBubbleLinkButtons,
          chLayoutBubbleProfileContent, chTextBubbleFileName, chTextBubbleName, chTextBubbleTime,
          chTextBubbleWebPageLink, chViewBubbleMedia, chViewBubbleMessage);
    }
    // Converts the numeric id into its full resource name (package, type and entry) so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
