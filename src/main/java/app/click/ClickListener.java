/*
 * Routes a click back to the object that created the listener. Each constructor takes one screen,
 * view, dialog or holder type, stores it as target and fixes the kind for that type, numbered 0 to
 * 13 in declaration order. Both fields are final, so kind and the target's class always agree.
 * onClick casts target back to that class and calls its static handler with the target and the
 * clicked View.
 */
package app.click;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder;
import com.dordavel.channel.plugin.android.activity.common.error.ErrorRefreshView;
import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.AttachmentMediaThumbnailView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;

import io.channel.plugin.android.activity.PhotoAlbumActivity;
import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenView;
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog;
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.view.form.ChDatePickerBottomSheet;
import io.channel.plugin.android.view.form.FormContainerView;

// Click listener shared by several views; kind selects the handler for target.
public final class ClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one field can hold any of the fourteen target types. The listener keeps
     * this object reachable for as long as the listener itself is, for example while a View holds
     * it.
     */
    public final Object target;
    /**
     * Decided by which constructor ran. For example, the PhotoAlbumActivity constructor sets 6,
     * and onClick maps 6 to PhotoAlbumActivity.q.
     */
    public final int kind;

    /**
     * Every constructor follows this pattern. A new target type needs its own constructor with an
     * unused kind and a matching case in onClick; otherwise its clicks land in the default branch
     * and fail the FormContainerView cast.
     */
    public ClickListener(AbsHostMessageHolder absHostMessageHolder) {
        this.kind = 0;
        this.target = absHostMessageHolder;
    }

    public ClickListener(ErrorRefreshView errorRefreshView) {
        this.kind = 1;
        this.target = errorRefreshView;
    }

    public ClickListener(LoungeMediaErrorCardView loungeMediaErrorCardView) {
        this.kind = 2;
        this.target = loungeMediaErrorCardView;
    }

    public ClickListener(InstagramView instagramView) {
        this.kind = 3;
        this.target = instagramView;
    }

    public ClickListener(AttachmentMediaThumbnailView attachmentMediaThumbnailView) {
        this.kind = 4;
        this.target = attachmentMediaThumbnailView;
    }

    public ClickListener(AttachmentVideoPlayerView attachmentVideoPlayerView) {
        this.kind = 5;
        this.target = attachmentVideoPlayerView;
    }

    public ClickListener(PhotoAlbumActivity photoAlbumActivity) {
        this.kind = 6;
        this.target = photoAlbumActivity;
    }

    public ClickListener(ChatsScreenView chatsScreenView) {
        this.kind = 7;
        this.target = chatsScreenView;
    }

    public ClickListener(ChatsViewHolder chatsViewHolder) {
        this.kind = 8;
        this.target = chatsViewHolder;
    }

    public ClickListener(MainChatCardView mainChatCardView) {
        this.kind = 9;
        this.target = mainChatCardView;
    }

    public ClickListener(AppMessengerBottomSheetDialog appMessengerBottomSheetDialog) {
        this.kind = 10;
        this.target = appMessengerBottomSheetDialog;
    }

    public ClickListener(SettingsHeaderView settingsHeaderView) {
        this.kind = 11;
        this.target = settingsHeaderView;
    }

    public ClickListener(ChDatePickerBottomSheet chDatePickerBottomSheet) {
        this.kind = 12;
        this.target = chDatePickerBottomSheet;
    }

    public ClickListener(FormContainerView formContainerView) {
        this.kind = 13;
        this.target = formContainerView;
    }

    /**
     * Dispatches on kind rather than testing the target's class. Each cast matches the type the
     * constructor stored, and the handler receives the clicked View alongside the target.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AbsHostMessageHolder.e((AbsHostMessageHolder) this.target, view);
                return;
            case 1:
                ErrorRefreshView.a((ErrorRefreshView) this.target, view);
                return;
            case 2:
                LoungeMediaErrorCardView.a((LoungeMediaErrorCardView) this.target, view);
                return;
            case 3:
                InstagramView.g((InstagramView) this.target, view);
                return;
            case 4:
                AttachmentMediaThumbnailView.i((AttachmentMediaThumbnailView) this.target, view);
                return;
            case 5:
                AttachmentVideoPlayerView.l((AttachmentVideoPlayerView) this.target, view);
                return;
            case 6:
                PhotoAlbumActivity.q((PhotoAlbumActivity) this.target, view);
                return;
            case 7:
                ChatsScreenView.a((ChatsScreenView) this.target, view);
                return;
            case 8:
                ChatsViewHolder.a((ChatsViewHolder) this.target, view);
                return;
            case 9:
                MainChatCardView.a((MainChatCardView) this.target, view);
                return;
            case 10:
                AppMessengerBottomSheetDialog.b((AppMessengerBottomSheetDialog) this.target, view);
                return;
            case 11:
                SettingsHeaderView.a((SettingsHeaderView) this.target, view);
                return;
            case 12:
                ChDatePickerBottomSheet.d((ChDatePickerBottomSheet) this.target, view);
                return;
            // Only kind 13, from the FormContainerView constructor, arrives here, because no
            // constructor sets a value outside 0 to 13 and every other value has its own case.
            default:
                FormContainerView.a((FormContainerView) this.target, view);
                return;
        }
    }
}
