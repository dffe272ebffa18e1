package com.rennovik.app;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;

import g7.c_2;

import o6.f_2;

import q6.d_2;

/**
 * Overrides only narrow the return type so chained calls keep GlideRequestOptions. Each cast holds
 * only while super returns this or a copy of this class.
 */
public final class GlideRequestOptions extends c_2 {
    @Override
    public @NonNull GlideRequestOptions x(@NonNull o6.c_2 option, @NonNull Object value) {
        return (GlideRequestOptions) super.x(option, value);
    }

    /**
     * Same as a(), under a readable name.
     */
    public @NonNull GlideRequestOptions applyRequestOptions(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public @NonNull GlideRequestOptions a(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public @NonNull GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * Delegates to d_6, so both clone paths behave the same.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public @NonNull GlideRequestOptions d_6() {
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public @NonNull GlideRequestOptions e(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.e(clazz);
    }

    /**
     * Always passes true as the second argument of D.
     */
    @Override
    public @NonNull GlideRequestOptions C(@NonNull f_2 option) {
        return (GlideRequestOptions) D(option, true);
    }

    /**
     * Goes through this class's x, so the narrowed return type applies.
     */
    @Override
    public @NonNull GlideRequestOptions f() {
        return (GlideRequestOptions) this.x(Downsampler.i, Boolean.FALSE);
    }

    @Override
    public @NonNull GlideRequestOptions g(@NonNull d_2 transformation) {
        return (GlideRequestOptions) super.g(transformation);
    }

    @Override
    public @NonNull GlideRequestOptions h(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    public @NonNull GlideRequestOptions i(int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @Override
    public @NonNull GlideRequestOptions j(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    /**
     * Sets J directly and returns this instead of delegating to super.
     */
    @Override
    public @NonNull GlideRequestOptions l() {
        this.J = true;
        return this;
    }

    @Override
    public @NonNull GlideRequestOptions s(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.s(overrideWidth, overrideHeight);
    }

    @Override
    public @NonNull GlideRequestOptions t(int placeholderId) {
        return (GlideRequestOptions) super.t(placeholderId);
    }

    @Override
    public @NonNull GlideRequestOptions u(@Nullable Drawable errorDrawable) {
        return (GlideRequestOptions) super.u(errorDrawable);
    }

    @Override
    public @NonNull GlideRequestOptions v(@NonNull Priority priority) {
        return (GlideRequestOptions) super.v(priority);
    }

    @Override
    public @NonNull GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public @NonNull GlideRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public @NonNull GlideRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }
    @Override
    public @NonNull GlideRequestOptions y(@NonNull o6.b_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.y(diskCacheStrategy);
    }

    @Override
    public @NonNull GlideRequestOptions z(boolean skip) {
        return (GlideRequestOptions) super.z(skip);
    }

    @Override
    public @NonNull GlideRequestOptions E(boolean isTransformationAllowed) {
        return (GlideRequestOptions) super.E(isTransformationAllowed);
    }
}
