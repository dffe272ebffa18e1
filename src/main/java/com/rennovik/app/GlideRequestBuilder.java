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
import com.bumptech.glide.request.BaseRequestOptions;

import o6.f_2;

import q6.d_2;

/**
 * Overrides only re-cast super results so chained calls keep GlideRequestBuilder. The casts hold
 * only while super returns this or a copy of this runtime class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public @NonNull RequestBuilder<TranscodeType> F(@Nullable g7.b_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.F(requestListener);
    }

    @Override
    public @NonNull RequestBuilder<TranscodeType> G_2(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.G_2(requestOptions);
    }

    @Override
    public @NonNull RequestBuilder<TranscodeType> O(@Nullable Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.O(resourceId);
    }

    /**
     * P, Q and loadUrl all route to R, so Object and String models take one path.
     */
    @Override
    public @NonNull RequestBuilder<TranscodeType> P(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) R(model);
    }

    @Override
    public @NonNull RequestBuilder<TranscodeType> Q(@Nullable String model) {
        return (GlideRequestBuilder<TranscodeType>) R(model);
    }

    /**
     * Same as F(). N is a separate path.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> transition(@NonNull g7.b_2<TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.F(transitionOptions);
    }

    /**
     * Same as G_2. The override of a below also routes to G_2 rather than to super.a.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> applyRequestOptions(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.G_2(requestOptions);
    }

    /**
     * Passes DownsampleStrategy.c with a new x6.f_2 on every call, so no transformation instance
     * is shared between builders.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> downsampleWithTransformation() {
        return (GlideRequestBuilder<TranscodeType>) A(DownsampleStrategy.c, new x6.f_2());
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    /**
     * The cast holds because cloning keeps the runtime class.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Alias of g.
     */
    public GlideRequestBuilder<TranscodeType> transform(@NonNull d_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.g(transformation);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.j(placeholderDrawable);
    }

    @NonNull
    @Override
    public BaseRequestOptions<?> a(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.G_2(requestOptions);
    }

    public @NonNull GlideRequestBuilder<TranscodeType> N(@Nullable g7.b_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.N(requestListener);
    }

    /**
     * Alias of O, and placeholder is an alias of j.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> placeholderId(@Nullable Integer placeholderDrawableId) {
        return (GlideRequestBuilder<TranscodeType>) super.O(placeholderDrawableId);
    }

    public @NonNull GlideRequestBuilder<TranscodeType> loadUrl(@Nullable String url) {
        return (GlideRequestBuilder<TranscodeType>) R(url);
    }

    /**
     * Goes through clone() above, so subclass clone logic applies.
     */
    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> d_6() {
        return (GlideRequestBuilder<TranscodeType>) this.clone();
    }

    /**
     * overrideSquare(200) is s(200, 200). q does the same.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> overrideSquare(int size) {
        return (GlideRequestBuilder<TranscodeType>) s(size, size);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> e(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.e(clazz);
    }

    public @NonNull GlideRequestBuilder<TranscodeType> overrideDimensions(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.s(width, height);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> t(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.t(placeholderId);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> u(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.u(errorDrawable);
    }

    /**
     * Alias of z.
     */
    public @NonNull GlideRequestBuilder<TranscodeType> applySkip(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.z(skip);
    }

    /**
     * Always passes true as the second argument of D.
     */
    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> C(@NonNull f_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) D(transformation, true);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> g(@NonNull d_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.g(transformation);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> h(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> i(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resourceId);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> j(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.j(drawable);
    }

    /**
     * Sets J directly and returns this instead of delegating to super.
     */
    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> l() {
        this.J = true;
        return this;
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> q(int overrideSize) {
        return (GlideRequestBuilder<TranscodeType>) s(overrideSize, overrideSize);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> s(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.s(overrideWidth, overrideHeight);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> v(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.v(priority);
    }
    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> y(@NonNull o6.b_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.y(diskCacheStrategy);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> x(@NonNull o6.c_2 option, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.x(option, value);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> E(boolean isTransformationAllowed) {
        return (GlideRequestBuilder<TranscodeType>) super.E(isTransformationAllowed);
    }

    @Override
    public @NonNull GlideRequestBuilder<TranscodeType> z(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.z(skip);
    }
}
