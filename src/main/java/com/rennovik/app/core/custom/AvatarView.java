/*
 * Shows a user's avatar as a circular Glide image inside this frame. setAvatar and
 * loadProfileImage each inflate a new ImageTextBinding6 and add its root as one more child, so
 * repeated calls stack layouts, and both hide the name text on every path. When there is no usable
 * URL, or the URL starts with the default-avatar address, they set the avatar_default drawable.
 * Otherwise they add circle crop, default downsampling and avatar_default as placeholder and error
 * image to the caller's request. setBadge works on an ImageView the caller passes in, not on the
 * inflated layout.
 */
package com.rennovik.app.core.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.UserItem;

import app.databinding.ImageTextBinding6;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AvatarView extends FrameLayout {

    public RequestBuilder<Drawable> avatarRequest;
    public RequestBuilder<Drawable> fallbackRequest;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Checks run in order: user null, both URLs empty, imageUrl on the default address, then
     * avatarUrlV1 on it. A network load starts only when all of them pass.
     */
    public final void setAvatar(RequestBuilder<Drawable> avatarRequest, UserItem user) {
        ImageTextBinding6 binding = ImageTextBinding6.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        if (user == null) {
            binding.ivProfile.setImageResource(R.drawable.avatar_default);
            View view = binding.tvName;
            view.setVisibility(View.GONE);
            return;
        }

        // Keep the default avatar when no URL is set or either set URL points to the default image
        String imageUrl = user.getImageUrl();
        // The default shows only when both URLs are null or empty; one non-empty URL is enough to
        // go on.
        if ((imageUrl == null || imageUrl.length() == 0) && (user.getAvatarUrlV1() == null || user.getAvatarUrlV1().length() == 0)) {
            binding.ivProfile.setImageResource(R.drawable.avatar_default);
            View view = binding.tvName;
            view.setVisibility(View.GONE);
            return;
        }

        String imageUrl2 = user.getImageUrl();
        // Case-sensitive prefix test (ignoreCase is false), so any URL that begins with the
        // default address counts as the default, including one with extra path or query text.
        if (imageUrl2 != null && imageUrl2.length() != 0 && kotlin.text.StringsKt.startsWith(imageUrl2, "https://images.example/default_avatar.png", false)) {
            binding.ivProfile.setImageResource(R.drawable.avatar_default);
            View view = binding.tvName;
            view.setVisibility(View.GONE);
            return;
        }

        String avatarUrlV1 = user.getAvatarUrlV1();
        if (avatarUrlV1 != null && avatarUrlV1.length() != 0 && kotlin.text.StringsKt.startsWith(avatarUrlV1, "https://images.example/default_avatar.png", false)) {
            binding.ivProfile.setImageResource(R.drawable.avatar_default);
            View view = binding.tvName;
            view.setVisibility(View.GONE);
            return;
        }

        View view = binding.tvName;
        view.setVisibility(View.GONE);

        // avatarRequest must be a GlideRequestBuilder or this cast throws ClassCastException. The
        // raw casts keep the chain on the untyped RequestBuilder.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((GlideRequestBuilder) avatarRequest).circleCrop().downsample(DownsampleStrategy.DEFAULT)).placeholder(R.drawable.avatar_default);
        // imageUrl wins whenever it is non-empty. With imageUrl empty and avatarUrlV1 set,
        // avatarUrlV1 loads; with both set, imageUrl loads.
        String imageUrl3 = user.getImageUrl();
        ((RequestBuilder) requestBuilder.load(imageUrl3 == null || imageUrl3.length() == 0 ? user.getAvatarUrlV1() : user.getImageUrl()).error(R.drawable.avatar_default)).into(binding.ivProfile);
    }

    /**
     * Applies the same rules as setAvatar to a single URL, and also forces ivProfile visible after
     * starting the load.
     */
    public final void loadProfileImage(RequestBuilder<Drawable> profileRequest, String profileImageUrl) {
        ImageTextBinding6 binding = ImageTextBinding6.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        if ((profileImageUrl == null || profileImageUrl.length() == 0) || kotlin.text.StringsKt.startsWith(profileImageUrl, "https://images.example/default_avatar.png", false)) {
            binding.ivProfile.setImageResource(R.drawable.avatar_default);
            View view = binding.tvName;
            view.setVisibility(View.GONE);
            return;
        }

        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((GlideRequestBuilder) profileRequest).circleCrop().downsample(DownsampleStrategy.DEFAULT)).placeholder(R.drawable.avatar_default);
        ((RequestBuilder) requestBuilder.load(profileImageUrl).error(R.drawable.avatar_default)).into(binding.ivProfile);
        View view = binding.ivProfile;
        view.setVisibility(VISIBLE);
        View view2 = binding.tvName;
        view2.setVisibility(GONE);
    }

    /**
     * A null badgeStyle leaves target untouched. "bang", "info" and "check" show badge_error,
     * badge_info or badge_check; any other string hides target.
     */
    public final void setBadge(String badgeStyle, ImageView target) {
        Integer iconResId = null;
        if (badgeStyle != null) {
            // Each case still compares with equals, so a string that only shares the hash leaves
            // iconResId null and hides the badge.
            switch (badgeStyle.hashCode()) {
                case 3016248:
                    if (badgeStyle.equals("bang")) {
                        iconResId = R.drawable.badge_error;
                        break;
                    }
                    break;
                case 3237038:
                    if (badgeStyle.equals("info")) {
                        iconResId = R.drawable.badge_info;
                        break;
                    }
                    break;
                case 94627080:
                    if (badgeStyle.equals("check")) {
                        iconResId = R.drawable.badge_check;
                        break;
                    }
                    break;
            }

            if (iconResId != null) {
                target.setVisibility(VISIBLE);
                target.setImageResource(iconResId);
            } else {
                target.setVisibility(GONE);
            }
        }
    }
}
