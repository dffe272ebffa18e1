/*
 * Narrows Glide's RequestOptions so each option call returns GlideRequestOptions: every method
 * calls the superclass and casts, except disallowHardwareConfig, which goes through this class's
 * set. The casts rely on the superclass returning this object or a clone of it, which keeps the
 * runtime class. Being final, the class allows no subclass that could widen these return types.
 */
package com.rennovik.app;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public @NonNull <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // The Y type parameter ties the value's type to the option's, so a Boolean option takes
        // only a Boolean.
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * Same as apply(), under a readable name.
     */
    public @NonNull GlideRequestOptions applyRequestOptions(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @Override
    public @NonNull GlideRequestOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Copies only the options that were set on the argument, leaving this object's other
        // options as they are.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @Override
    public @NonNull GlideRequestOptions autoClone() {
        // After this, each change works on a copy and returns it, so callers must keep the
        // returned object rather than this one.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public @NonNull GlideRequestOptions clone() {
        // The copy has its own options and transformations, and it is unlocked.
        return (GlideRequestOptions) super.clone();
    }


    @Override
    public @NonNull GlideRequestOptions decode(@NonNull Class<?> clazz) {
        // Sets the class the data decodes into before transcoding.
        return (GlideRequestOptions) super.decode(clazz);
    }

    /**
     * Transformations are required, as with transform in the library.
     */
    @Override
    public @NonNull GlideRequestOptions transform(@NonNull Transformation<Bitmap> option) {
        return (GlideRequestOptions) super.transform(option);
    }

    /**
     * Goes through this class's set, so the narrowed return type applies.
     */
    @Override
    public @NonNull GlideRequestOptions disallowHardwareConfig() {
        // Sets the downsampler's allow-hardware-config option to false, so decoded bitmaps avoid
        // the hardware config.
        return this.set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
    }

    @Override
    public @NonNull GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses what is written to and read from the disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public @NonNull GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Scaling rule used while decoding, before transformations.
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public @NonNull GlideRequestOptions error(int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    public @NonNull GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        // A null drawable clears any placeholder.
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    /**
     * Locks the options and returns this.
     */
    @Override
    public @NonNull GlideRequestOptions lock() {
        // Later changes throw IllegalStateException unless they are made on a clone.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public @NonNull GlideRequestOptions override(int overrideWidth, int overrideHeight) {
        // Fixed target size in pixels, instead of the view's size.
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public @NonNull GlideRequestOptions placeholder(int placeholderId) {
        return (GlideRequestOptions) super.placeholder(placeholderId);
    }

    @Override
    public @NonNull GlideRequestOptions error(@Nullable Drawable errorDrawable) {
        return (GlideRequestOptions) super.error(errorDrawable);
    }

    @Override
    public @NonNull GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public @NonNull GlideRequestOptions centerCrop() {
        // Scales to fill the target and crops the rest.
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public @NonNull GlideRequestOptions centerInside() {
        // Only shrinks, to fit inside the target.
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public @NonNull GlideRequestOptions fitCenter() {
        // Scales up or down to fit inside the target, keeping the aspect ratio.
        return (GlideRequestOptions) super.fitCenter();
    }
    @Override
    public @NonNull GlideRequestOptions signature(@NonNull Key signature) {
        // Becomes part of the cache key, so otherwise equal loads are cached separately.
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    public @NonNull GlideRequestOptions skipMemoryCache(boolean skip) {
        // true bypasses only the memory cache.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public @NonNull GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }
}
