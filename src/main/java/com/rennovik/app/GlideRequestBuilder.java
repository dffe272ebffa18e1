/*
 * Narrows Glide's RequestBuilder so chained calls return GlideRequestBuilder: each method calls
 * the superclass and casts the result, and several extra names are aliases for library methods.
 * Each cast relies on the superclass returning this builder or a clone of it, which keeps the
 * runtime class; any other return would throw ClassCastException. All state lives in the
 * superclass.
 */
package com.rennovik.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import android.graphics.Bitmap;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // transcodeClass fixes the type of resource the request finally delivers.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Declared to return RequestBuilder, so a call chained after listener, apply or load sees only
     * RequestBuilder methods unless cast back.
     */
    @Override
    public @NonNull RequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set before, unlike addListener, which appends.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public @NonNull RequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Copies only the options that were set on the argument; this builder's other options stay
        // as they are.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public @NonNull RequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Both load overloads and loadUrl take the same path, so Object and String models behave alike.
     */
    @Override
    public @NonNull RequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull RequestBuilder<TranscodeType> load(@Nullable String model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Same as listener(). addListener is a separate path.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> transition(@NonNull RequestListener<TranscodeType> requestListener) {
        // Sets no transition: it calls listener, so listeners added earlier with addListener are
        // dropped.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Same as apply.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> applyRequestOptions(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * FIT_CENTER downsampling with a new FitCenter on every call, so no transformation instance
     * is shared between builders.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> downsampleWithTransformation() {
        // Returns exactly what fitCenter() returns.
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> circleCrop() {
        // Crops to a circle; pixels outside the circle become transparent.
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy has its own options and listeners, so later changes to either builder do not
        // reach the other.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Alias of diskCacheStrategy.
     */
    public GlideRequestBuilder<TranscodeType> transform(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable placeholderDrawable) {
        // Shown while loading; a null drawable clears it.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderDrawable);
    }


    public @NonNull GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to the listener list, keeping those already set.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Alias of placeholder(int).
     */
    public @NonNull GlideRequestBuilder<TranscodeType> placeholderId(@Nullable Integer placeholderDrawableId) {
        // A null id takes the Drawable overload with null, clearing the placeholder, because
        // unboxing null to int would throw NullPointerException.
        return (GlideRequestBuilder<TranscodeType>) (placeholderDrawableId == null
                ? super.placeholder((Drawable) null)
                : super.placeholder(placeholderDrawableId.intValue()));
    }

    public @NonNull GlideRequestBuilder<TranscodeType> loadUrl(@Nullable String url) {
        // Same call as load(String); a null url makes the load fail at once rather than throw.
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }


    /**
     * overrideSquare(200) is override(200, 200). override(int) does the same.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> overrideSquare(int size) {
        // Calls this class's override, so it gets the narrowed type without a cast.
        return override(size, size);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
        // Sets the class the data decodes into before transcoding.
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    public @NonNull GlideRequestBuilder<TranscodeType> overrideDimensions(int width, int height) {
        // Same as override(width, height), under another name.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> placeholder(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> error(@Nullable Drawable errorDrawable) {
        // Shown when the load fails; a null drawable clears it.
        return (GlideRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    /**
     * Alias of skipMemoryCache.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> applySkip(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * Transformations are required, as with transform in the library.
     */
    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which of the source data and the decoded results are stored on disk.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Decides how the image is scaled down while decoding, before any transformation runs.
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> error(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }


    /**
     * Locks the options and returns this.
     */
    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> lock() {
        // Any later change to these options throws IllegalStateException unless it is made on a
        // clone.
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> centerCrop() {
        // Scales to fill the target and crops the overflow.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> centerInside() {
        // Only shrinks, to fit inside the target; smaller images keep their size.
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> fitCenter() {
        // Scales up or down to fit inside the target, keeping the aspect ratio.
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> override(int overrideSize) {
        // Goes through the two-argument override below, so override(300) asks for 300 by 300.
        return override(overrideSize, overrideSize);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Fixes the target size in pixels instead of taking it from the view.
        return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Changes the order in which pending loads start, not their result.
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }
    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // Becomes part of the cache key, so the same model with a different signature is loaded
        // and cached separately.
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public @NonNull <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y ties the value's type to the option's, so a Boolean option takes only a Boolean.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // true bypasses the memory cache for this request; the disk cache is unaffected.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }
}
