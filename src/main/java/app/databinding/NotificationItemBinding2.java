/*
 * Binds one notification row: it renders a NotificationElement's texts and a single avatar into
 * the views mapped at construction, and forwards row clicks to the view holder. Each setter stores
 * its variable, sets one dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the view groups the bits cover. The avatar view is
 * rebuilt on each relevant pass by inflating one of four child layouts, chosen by the first
 * avatar's type, and images load through the avatar and thumbnail request builders. The click
 * listener is created once and is attached only on a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import kotlin.collections.CollectionsKt;
import app.contents.NotificationItemViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.network.models.AvatarElement;
import com.rennovik.app.core.network.models.NotificationElement;

import java.util.ArrayList;

public class NotificationItemBinding2 extends NotificationItemBinding implements ClickHandler.Listener {

    /**
     * Maps lay_images, a view found by ID rather than by binding tag, to slot 6 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.rennovik.app.R.id.lay_images, 6);
    }

    /**
     * Dirty bits: 0x1 is thumbRequest, 0x2 viewModel, 0x4 avatarRequest, 0x8 item and 0x10 a full
     * invalidation. The field starts at -1, but the constructor's invalidateAll replaces that with
     * 0x10.
     */
    public long dirtyFlags = -1L;
    /**
     * Click listener for the container. Its id, 1, comes back as sourceId to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback33;

    public NotificationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy and returns 7 view slots. The private
        // constructor then casts each slot by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot and the parent constructor's parameter
        // order; a mismatch fails with ClassCastException.
        super(bindingComponent, root, 0, (AvatarView) bindings[1],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mboundView4.setTag(null);
        this.tvDescription.setTag(null);
        this.tvExtraInformation.setTag(null);
        this.tvTitle.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback33 = new ClickHandler(this, 1);
        // Marks everything for the first bind. Only the 0x10 bit attaches the click listener, so
        // without this call the row would never respond to clicks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the bits rather than ORing them in. 0x10 alone falls inside the avatar mask
            // (0x1d) and the text mask (0x18) as well as the listener check, so the per-variable
            // bits add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids 19, 31, 21 and 6 to their typed setters. Any other id returns false
        // so the caller knows it was not handled. A value of the wrong type fails with
        // ClassCastException.
        if (19 == variableId) {
            setAvatarRequest((RequestBuilder<Drawable>) variable);
        }
        else if (31 == variableId) {
            setViewModel((NotificationItemViewHolder) variable);
        }
        else if (21 == variableId) {
            setThumbRequest((RequestBuilder<Drawable>) variable);
        }
        else if (6 == variableId) {
            setItem((NotificationElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationElement Item) {
        this.item = Item;
        synchronized(this) {
            // 0x8 falls inside both the text mask (0x18) and the avatar mask (0x1d), so a new item
            // refreshes the texts and the avatar.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAvatarRequest(@Nullable RequestBuilder<Drawable> AvatarRequest) {
        this.avatarRequest = AvatarRequest;
        synchronized(this) {
            // 0x4 falls only inside the avatar mask, so a new avatar request rebuilds the avatar
            // and leaves the texts alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setThumbRequest(@Nullable RequestBuilder<Drawable> ThumbRequest) {
        this.thumbRequest = ThumbRequest;
        synchronized(this) {
            // Like the avatar request, 0x1 reaches only the avatar mask. The thumbnail request is
            // the one used for project avatars.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NotificationItemViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is outside both masks, so a new view model by itself changes no views. The click
            // handler reads this.viewModel when a click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A setter that runs
            // during this pass then marks bits for the next pass instead of having them lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequestBuilder<Drawable> thumbRequest = this.thumbRequest;
        RequestBuilder<Drawable> avatarRequest = this.avatarRequest;
        NotificationElement item = this.item;
        ArrayList<AvatarElement> item_Avatars = null;
        String itemDescription = null;
        String item_ExtraInformation = null;
        String item_Title = null;
        String itemPassedTime = null;
        String item_Icon = null;

        // Example: after setThumbRequest alone, dirtyFlags is 0x1. Because 0x1 & 0x1d is nonzero,
        // the avatars and icon are read; because 0x1 & 0x18 is zero, the four text values stay
        // null and the text views below are not touched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && item != null) {
                itemDescription = item.getDescription();
                item_Title = item.getTitle();
                itemPassedTime = item.getPassedTime();
                item_ExtraInformation = item.getExtraInformation();
            }
            // Avatars and the icon are read on every avatar-relevant change, not only when the
            // item changed, because the avatar is rebuilt in full each time.
            if (item != null) {
                item_Avatars = item.getAvatars();
                item_Icon = item.getIcon();
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            AvatarView avatarView = this.avatar;
            // Both requests are stored on the view first, because the branches below read them
            // back from avatarView rather than from the local variables.
            avatarView.avatarRequest = avatarRequest;
            avatarView.fallbackRequest = thumbRequest;
            // Only the first avatar is shown. A null or empty list leaves the avatar view empty.
            avatarView.removeAllViews();
            if (item_Avatars != null) {
                AvatarElement firstAvatar = CollectionsKt.firstOrNull(item_Avatars);
                if (firstAvatar != null) {
                    // Replace the avatar content with the layout that matches the avatar's type
                    avatarView.removeAllViews();
                    // The literal is the receiver of each equals call, so a null type matches no
                    // named branch and falls through to the icon branch. There the lookup name
                    // becomes icon_noti_null.
                    if ("profile".equals(firstAvatar.getType())) {
                        LayoutInflater inflater = LayoutInflater.from(avatarView.getContext());
                        // A new child layout is inflated with no parent on each rebuild and then
                        // added to the avatar view, so a recycled row always gets fresh child
                        // views.
                        WidgetAvatarProfileBinding profileBinding = ViewDataBinding.inflateInternal(inflater,
                                com.rennovik.app.R.layout.widget_avatar_profile, null, false, null);
                        String imageUrl = firstAvatar.getImageUrl();
                        // With a URL, the image loads through avatarRequest with avatar_default as
                        // both placeholder and error image; if avatarRequest is null, the view is
                        // shown but nothing loads. Without a URL, the default image is set
                        // directly and the name text is hidden.
                        if (imageUrl != null && imageUrl.length() != 0) {
                            profileBinding.ivProfile.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> profileRequest = avatarView.avatarRequest;
                            if (profileRequest != null) {
                                // Each builder step is null-checked before the next call, and
                                // into() starts the load into ivProfile.
                                RequestBuilder<Drawable> loaded = profileRequest.load(firstAvatar.getImageUrl());
                                if (loaded != null) {
                                    RequestBuilder<Drawable> withPlaceholder =
                                            loaded.placeholder(com.rennovik.app.R.drawable.avatar_default);
                                    if (withPlaceholder != null) {
                                        RequestBuilder<Drawable> withError =
                                                withPlaceholder.error(com.rennovik.app.R.drawable.avatar_default);
                                        if (withError != null) {
                                            withError.into(profileBinding.ivProfile);
                                        }
                                    }
                                }
                            }
                        } else {
                            profileBinding.ivProfile.setImageResource(com.rennovik.app.R.drawable.avatar_default);
                            profileBinding.ivProfile.setVisibility(View.VISIBLE);
                            profileBinding.tvName.setVisibility(View.GONE);
                        }
                        avatarView.addView(profileBinding.getRoot());
                        // setBadge receives the item's icon together with the small-icon view of
                        // whichever layout was inflated. Every branch ends with this same call.
                        avatarView.setBadge(item_Icon, profileBinding.ivSmallIcon);
                    } else if ("project".equals(firstAvatar.getType())) {
                        LayoutInflater inflater = LayoutInflater.from(avatarView.getContext());
                        CardImagesBinding projectBinding = ViewDataBinding.inflateInternal(inflater,
                                com.rennovik.app.R.layout.widget_avatar_project, null, false, null);
                        // Project avatars load through fallbackRequest, which holds the
                        // thumbRequest variable. No placeholder or error image is set, and the URL
                        // is passed to load as it is, even when null.
                        RequestBuilder<Drawable> projectRequest = avatarView.fallbackRequest;
                        if (projectRequest != null) {
                            RequestBuilder<Drawable> loaded = projectRequest.load(firstAvatar.getImageUrl());
                            if (loaded != null) {
                                loaded.into(projectBinding.ivProject);
                            }
                        }
                        avatarView.addView(projectBinding.getRoot());
                        avatarView.setBadge(item_Icon, projectBinding.ivSmallIcon);
                    } else if ("rennovik".equals(firstAvatar.getType())) {
                        LayoutInflater inflater = LayoutInflater.from(avatarView.getContext());
                        // This type inflates a fixed layout and loads no image. Only the badge is
                        // set.
                        ImageViewBinding rennovikBinding = ViewDataBinding.inflateInternal(inflater,
                                com.rennovik.app.R.layout.widget_avatar_rennovik, null, false, null);
                        avatarView.addView(rennovikBinding.getRoot());
                        avatarView.setBadge(item_Icon, rennovikBinding.ivSmallIcon);
                    } else {
                        LayoutInflater inflater = LayoutInflater.from(avatarView.getContext());
                        TwoImageBinding iconBinding = ViewDataBinding.inflateInternal(inflater,
                                com.rennovik.app.R.layout.widget_avatar_icon, null, false, null);
                        // Any other type resolves a drawable by name at runtime: for example, type
                        // "comment" looks up the drawable icon_noti_comment. getIdentifier returns
                        // 0 when no drawable has that name.
                        int identifier = avatarView.getContext().getResources()
                                .getIdentifier("icon_noti_" + firstAvatar.getType(), "drawable",
                                        avatarView.getContext().getPackageName());
                        iconBinding.ivIcon.setImageResource(identifier);
                        avatarView.addView(iconBinding.getRoot());
                        avatarView.setBadge(item_Icon, iconBinding.ivSmallIcon);
                    }
                }
            }
        }
        // The listener is attached only on a full invalidation. That happens once at construction,
        // and again only if invalidateAll is called later.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The passed-time text is set directly. The other three texts go through
            // setTextOrHide.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPassedTime);
            ViewExtensionsKt2.setTextOrHide(this.tvDescription, itemDescription);
            ViewExtensionsKt2.setTextOrHide(this.tvExtraInformation, item_ExtraInformation);
            ViewExtensionsKt2.setTextOrHide(this.tvTitle, item_Title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time; when none is set, the click is ignored.
        NotificationItemViewHolder viewModel = this.viewModel;
        if (viewModel != null) {
            Function1 onItemClick = viewModel.onElementSelected;
            // An unset onElementSelected raises Kotlin's UninitializedPropertyAccessException with
            // the property name "onClick". The throw null that follows is never reached.
            if (onItemClick == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onClick");
                throw null;
            }
            // The item passed on is read through the view holder's binding field.
            onItemClick.invoke(viewModel.binding.item);
        }
    }
}
