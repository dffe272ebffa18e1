/*
 * Configures Glide once at startup: a memory cache and bitmap pool of three screens each, a 500
 * MiB disk cache in the app's internal cache directory, and default request options that decode to
 * ARGB_8888 with hardware bitmaps off. The annotation lets Glide's annotation processor find this
 * module and call applyOptions when Glide is built.
 */
package com.rennovik.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

@com.bumptech.glide.annotation.GlideModule
public final class GlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemorySizeCalculator.Builder builder2 = new MemorySizeCalculator.Builder(context);
        // Sizes are counted in screens, one screen being the bytes of a full-screen ARGB_8888
        // bitmap: 1080 × 2400 × 4 = 10,368,000 bytes, times 3 gives 31,104,000, before any cap the
        // calculator applies.
        builder2.setMemoryCacheScreens(3.0f);
        builder2.setBitmapPoolScreens(3.0f);

        MemorySizeCalculator calculator = builder2.build();
        LruResourceCache memoryCache = new LruResourceCache(calculator.getMemoryCacheSize());
        builder.setMemoryCache(memoryCache);

        // 524288000 bytes is 500 × 1024 × 1024, that is 500 MiB.
        InternalCacheDiskCacheFactory diskCacheFactory = new InternalCacheDiskCacheFactory(context, 524288000L);
        builder.setDiskCache(diskCacheFactory);

        LruBitmapPool bitmapPool = new LruBitmapPool(calculator.getBitmapPoolSize());
        builder.setBitmapPool(bitmapPool);
        BaseRequestOptions baseOptions = new RequestOptions();
        RequestOptions requestOptions = (RequestOptions) baseOptions;

        // Each result is reassigned because set returns the options to use, which may be a new
        // object if auto-cloning is on.
        requestOptions = requestOptions.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
        requestOptions = requestOptions.set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
        // Keeps decoded bitmaps out of the hardware config, whose pixels cannot be read or drawn
        // in software.
        requestOptions = requestOptions.disallowHardwareConfig();
        // false is the default, so memory caching stays on.
        requestOptions = requestOptions.skipMemoryCache(false);


        // Applies to every request unless the request sets options of its own.
        builder.setDefaultRequestOptions(requestOptions);
    }
}
