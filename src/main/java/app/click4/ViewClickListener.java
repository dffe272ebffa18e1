/*
 * Routes a click to one of several static handlers, chosen by the integer kind that the
 * constructor used to build the listener sets. Each constructor stores its argument as target and
 * fixes a kind from 0 to 10. onClick casts target back to that constructor's parameter type and
 * passes it, with the clicked view, to the matching handler. One listener class can therefore
 * serve many unrelated screens, provided kind and target always stay paired as the constructors
 * set them.
 */
package app.click4;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView;
import com.dordavel.channel.plugin.android.activity.video.VideoViewerActivity;
import com.dordavel.channel.plugin.android.activity.webview.ChWebViewActivity;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;

import io.channel.plugin.android.activity.PhotoAlbumActivity;
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView;
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationRootView;
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView;
import io.channel.plugin.android.view.form.ChRadioButton;
import io.channel.plugin.android.view.form.FormContainerView;
import io.channel.plugin.android.view.form.dialog.ChCountryCodeBottomSheetDialog;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick; constructors set it in a different order from their
     * declaration, so ChRadioButton is 8 and the String constructor is 7.
     */
    public final int kind;
    /**
     * The constructor argument. Its runtime type must match kind, because onClick casts it without
     * an instanceof check.
     */
    public final Object target;

    public ViewClickListener(LoungeMediaErrorCardView target) {
        kind = 0;
        this.target = target;
    }

    public ViewClickListener(VideoViewerActivity target) {
        kind = 1;
        this.target = target;
    }

    public ViewClickListener(ChWebViewActivity target) {
        kind = 2;
        this.target = target;
    }

    public ViewClickListener(InstagramView target) {
        kind = 3;
        this.target = target;
    }

    public ViewClickListener(PhotoAlbumActivity target) {
        kind = 4;
        this.target = target;
    }

    public ViewClickListener(HomeScreenView target) {
        kind = 5;
        this.target = target;
    }

    public ViewClickListener(UnreadNotificationRootView target) {
        kind = 6;
        this.target = target;
    }

    public ViewClickListener(ChRadioButton target) {
        kind = 8;
        this.target = target;
    }

    public ViewClickListener(FormContainerView target) {
        kind = 9;
        this.target = target;
    }

    public ViewClickListener(ChCountryCodeBottomSheetDialog target) {
        kind = 10;
        this.target = target;
    }

    /**
     * A plain string target gets kind 7 and is sent to a SettingsScreenView handler rather than to
     * a type of its own.
     */
    public ViewClickListener(String target) {
        kind = 7;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final and every constructor sets kind in the range 0 to 10, so each case
        // below is reached by exactly one constructor.
        switch (kind) {
            case 0:
                LoungeMediaErrorCardView.c((LoungeMediaErrorCardView) target, view);
                break;
            case 1:
                VideoViewerActivity.n((VideoViewerActivity) target, view);
                break;
            case 2:
                ChWebViewActivity.p((ChWebViewActivity) target, view);
                break;
            case 3:
                InstagramView.a((InstagramView) target, view);
                break;
            case 4:
                PhotoAlbumActivity.o((PhotoAlbumActivity) target, view);
                break;
            case 5:
                HomeScreenView.a((HomeScreenView) target, view);
                break;
            case 6:
                UnreadNotificationRootView.a((UnreadNotificationRootView) target, view);
                break;
            case 7:
                SettingsScreenView.i((String) target, view);
                break;
            case 8:
                ChRadioButton.a((ChRadioButton) target, view);
                break;
            case 9:
                FormContainerView.c((FormContainerView) target, view);
                break;
            // Covers kind 10, the ChCountryCodeBottomSheetDialog constructor, since every other
            // value the constructors set has its own case.
            default:
                ChCountryCodeBottomSheetDialog.b((ChCountryCodeBottomSheetDialog) target, view);
                break;
        }
    }

}
