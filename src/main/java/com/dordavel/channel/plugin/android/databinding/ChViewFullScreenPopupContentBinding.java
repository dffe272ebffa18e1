/*
 * Binds the full-screen popup content layout to typed view references: inflate builds the tree
 * from R.layout.ch_view_full_screen_popup_content and hands its root to bind, which finds fourteen
 * child views by id and stores them in public final fields. The constructor is private, so
 * instances come only from bind, and bind checks every lookup before constructing, so a returned
 * binding never holds a null field. A layout missing any listed id makes bind throw a
 * NullPointerException naming the first missing id instead of returning a partial binding. The
 * root must be a ChLinearLayout or the cast in bind fails.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import com.google.android.flexbox.FlexboxLayout;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChViewFullScreenPopupContentBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is private and exposed through getRoot, whose return type narrows
     * the ViewBinding contract to ChLinearLayout.
     */
    private final ChLinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a lookup that bind has already
     * checked for null, so callers can use these references without null checks for the life of
     * the binding.
     */
    public final ChFrameLayout chButtonFullScreenPopupContentVolume;

    public final ChImageView chImageFullScreenPopupContentVolume;

    public final ChConstraintLayout chLayoutFullScreenPopupContentBody;

    public final ChFrameLayout chLayoutFullScreenPopupContentImageMultiple;

    public final ChLinearLayout chLayoutFullScreenPopupContentLinkButtons;

    public final ChLinearLayout chLayoutFullScreenPopupContentMessage;

    public final FlexboxLayout chLayoutFullScreenPopupContentProfile;

    public final ChTextView chTextFullScreenPopupContentFileName;

    public final ChTextView chTextFullScreenPopupContentImageMultiple;

    public final ChTextView chTextFullScreenPopupContentName;

    public final ChTextView chTextFullScreenPopupContentTime;

    public final ChTextView chTextFullScreenPopupContentWebPageLink;

    public final ViewPager2 chViewFullScreenPopupContentMedia;

    public final TextMessageView chViewFullScreenPopupContentMessage;

    /**
     * Stores the root and the found views exactly as given and checks nothing itself; it relies on
     * bind to pass only non-null views.
     */
    private ChViewFullScreenPopupContentBinding(ChLinearLayout rootView,
            ChFrameLayout chButtonFullScreenPopupContentVolume,
            ChImageView chImageFullScreenPopupContentVolume,
            ChConstraintLayout chLayoutFullScreenPopupContentBody,
            ChFrameLayout chLayoutFullScreenPopupContentImageMultiple,
            ChLinearLayout chLayoutFullScreenPopupContentLinkButtons,
            ChLinearLayout chLayoutFullScreenPopupContentMessage,
            FlexboxLayout chLayoutFullScreenPopupContentProfile,
            ChTextView chTextFullScreenPopupContentFileName,
            ChTextView chTextFullScreenPopupContentImageMultiple,
            ChTextView chTextFullScreenPopupContentName,
            ChTextView chTextFullScreenPopupContentTime,
            ChTextView chTextFullScreenPopupContentWebPageLink, ViewPager2 chViewFullScreenPopupContentMedia,
            TextMessageView chViewFullScreenPopupContentMessage) {
        this.rootView = rootView;
        this.chButtonFullScreenPopupContentVolume = chButtonFullScreenPopupContentVolume;
        this.chImageFullScreenPopupContentVolume = chImageFullScreenPopupContentVolume;
        this.chLayoutFullScreenPopupContentBody = chLayoutFullScreenPopupContentBody;
        this.chLayoutFullScreenPopupContentImageMultiple = chLayoutFullScreenPopupContentImageMultiple;
        this.chLayoutFullScreenPopupContentLinkButtons = chLayoutFullScreenPopupContentLinkButtons;
        this.chLayoutFullScreenPopupContentMessage = chLayoutFullScreenPopupContentMessage;
        this.chLayoutFullScreenPopupContentProfile = chLayoutFullScreenPopupContentProfile;
        this.chTextFullScreenPopupContentFileName = chTextFullScreenPopupContentFileName;
        this.chTextFullScreenPopupContentImageMultiple = chTextFullScreenPopupContentImageMultiple;
        this.chTextFullScreenPopupContentName = chTextFullScreenPopupContentName;
        this.chTextFullScreenPopupContentTime = chTextFullScreenPopupContentTime;
        this.chTextFullScreenPopupContentWebPageLink = chTextFullScreenPopupContentWebPageLink;
        this.chViewFullScreenPopupContentMedia = chViewFullScreenPopupContentMedia;
        this.chViewFullScreenPopupContentMessage = chViewFullScreenPopupContentMessage;
    }

    @Override
    public ChLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a container and
     * stays unattached until the caller adds it somewhere.
     */
    public static ChViewFullScreenPopupContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is still handed to the inflater so it can build matching layout params for
     * the root, even when attachToParent is false. Passing true with a null parent fails at
     * addView, so attaching requires a parent.
     */
    public static ChViewFullScreenPopupContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand afterwards makes inflate return the layout's own
        // root rather than the parent, and that root is the view bind must receive.
        View root = inflater.inflate(R.layout.ch_view_full_screen_popup_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if an id is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from the matching layout and resolves each required child
     * in a fixed order. ViewBindings.findChildViewById searches the root's children and their
     * descendants, not the root itself.
     */
    public static ChViewFullScreenPopupContentBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step sets id before the lookup, so a break leaves id holding exactly the one
            // that failed. For example, if the volume button is found but
            // ch_imageFullScreenPopupContentVolume is absent, the second step breaks and the error
            // names that image view.
            id = R.id.ch_buttonFullScreenPopupContentVolume;
            // The found view is assigned to a typed variable, so an id that belongs to a view of
            // another class fails here with ClassCastException rather than with the missing-view
            // error.
            ChFrameLayout chButtonFullScreenPopupContentVolume = ViewBindings.findChildViewById(rootView, id);
            if (chButtonFullScreenPopupContentVolume == null) {
                break missingId;
            }

            id = R.id.ch_imageFullScreenPopupContentVolume;
            ChImageView chImageFullScreenPopupContentVolume = ViewBindings.findChildViewById(rootView, id);
            if (chImageFullScreenPopupContentVolume == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentBody;
            ChConstraintLayout chLayoutFullScreenPopupContentBody = ViewBindings.findChildViewById(rootView, id);
            if (chLayoutFullScreenPopupContentBody == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentImageMultiple;
            ChFrameLayout chLayoutFullScreenPopupContentImageMultiple = ViewBindings.findChildViewById(rootView, id);
            if (chLayoutFullScreenPopupContentImageMultiple == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentLinkButtons;
            ChLinearLayout chLayoutFullScreenPopupContentLinkButtons = ViewBindings.findChildViewById(rootView, id);
            if (chLayoutFullScreenPopupContentLinkButtons == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentMessage;
            ChLinearLayout chLayoutFullScreenPopupContentMessage = ViewBindings.findChildViewById(rootView, id);
            if (chLayoutFullScreenPopupContentMessage == null) {
                break missingId;
            }

            id = R.id.ch_layoutFullScreenPopupContentProfile;
            FlexboxLayout chLayoutFullScreenPopupContentProfile = ViewBindings.findChildViewById(rootView, id);
            if (chLayoutFullScreenPopupContentProfile == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentFileName;
            ChTextView chTextFullScreenPopupContentFileName = ViewBindings.findChildViewById(rootView, id);
            if (chTextFullScreenPopupContentFileName == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentImageMultiple;
            ChTextView chTextFullScreenPopupContentImageMultiple = ViewBindings.findChildViewById(rootView, id);
            if (chTextFullScreenPopupContentImageMultiple == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentName;
            ChTextView chTextFullScreenPopupContentName = ViewBindings.findChildViewById(rootView, id);
            if (chTextFullScreenPopupContentName == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentTime;
            ChTextView chTextFullScreenPopupContentTime = ViewBindings.findChildViewById(rootView, id);
            if (chTextFullScreenPopupContentTime == null) {
                break missingId;
            }

            id = R.id.ch_textFullScreenPopupContentWebPageLink;
            ChTextView chTextFullScreenPopupContentWebPageLink = ViewBindings.findChildViewById(rootView, id);
            if (chTextFullScreenPopupContentWebPageLink == null) {
                break missingId;
            }

            id = R.id.ch_viewFullScreenPopupContentMedia;
            ViewPager2 chViewFullScreenPopupContentMedia = ViewBindings.findChildViewById(rootView, id);
            if (chViewFullScreenPopupContentMedia == null) {
                break missingId;
            }

            id = R.id.ch_viewFullScreenPopupContentMessage;
            TextMessageView chViewFullScreenPopupContentMessage = ViewBindings.findChildViewById(rootView, id);
            if (chViewFullScreenPopupContentMessage == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; even then, a root that is not a
            // ChLinearLayout throws ClassCastException at this cast.
            return new ChViewFullScreenPopupContentBinding((ChLinearLayout) rootView,
                    chButtonFullScreenPopupContentVolume, chImageFullScreenPopupContentVolume,
                    chLayoutFullScreenPopupContentBody, chLayoutFullScreenPopupContentImageMultiple,
                    chLayoutFullScreenPopupContentLinkButtons, chLayoutFullScreenPopupContentMessage,
                    chLayoutFullScreenPopupContentProfile, chTextFullScreenPopupContentFileName,
                    chTextFullScreenPopupContentImageMultiple, chTextFullScreenPopupContentName,
                    chTextFullScreenPopupContentTime, chTextFullScreenPopupContentWebPageLink,
                    chViewFullScreenPopupContentMedia, chViewFullScreenPopupContentMessage);
        }
        // Runs only after a break. getResourceName turns the numeric id into package:type/entry
        // text so the message names the view, and it throws Resources.NotFoundException if the id
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are missing, only the first in lookup order is reported; once that
        // one is restored, the next missing id surfaces on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
