package com.rennovik.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.e_2;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;

import g7.c_2;

import s6.g_2;
import s6.h_2;
import s6.j_2;

/**
 * Sets up Glide through GlideBuilder when the app starts.
 */
public final class GlideModule extends e7.a_2 {
    @Override
    public void a(@NonNull Context context, @NonNull GlideBuilder builder) {
        j_2.a_2 builder2 = new j_2.a_2(context);
        // Both values are set before j_2 is built from builder2.
        builder2.d = 3.0f;
        builder2.e = 3.0f;

        j_2 calculator = new j_2(builder2);
        h_2 memoryCache = new h_2(calculator.b);
        builder.f = memoryCache;

        // 524288000 equals 500 × 1024 × 1024.
        g_2 diskCacheFactory = new g_2(context, 524288000L);
        builder.i = diskCacheFactory;

        r6.j_2 bitmapPool = new r6.j_2(calculator.a);
        builder.d = bitmapPool;
        // Each chained call is reassigned, because its result is the object the next call must
        // use.
        BaseRequestOptions baseOptions = new c_2();
        c_2 requestOptions = (c_2) baseOptions;

        // PREFER_ARGB_8888 is applied under two separate option keys.
        requestOptions = (c_2) requestOptions.x(Downsampler.f, DecodeFormat.PREFER_ARGB_8888);
        requestOptions = (c_2) requestOptions.x(b7.g_2.a, DecodeFormat.PREFER_ARGB_8888);
        requestOptions = (c_2) requestOptions.f();
        requestOptions = (c_2) requestOptions.z(false);


        // Options are handed over only after every setting above has been applied.
        e_2 requestOptionsFactory = new e_2(builder, requestOptions);
        builder.m = requestOptionsFactory;
    }
}
