package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.GlideRequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, d7.h_2 lifecycle, d7.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Every builder is a GlideRequestBuilder, so the casts in f(), g() and loadUrl() always
        // hold.
        return new GlideRequestBuilder<>(d, this, resourceClass, f);
    }

    @Override
    public void j(g7.c_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.j(options);
        } else {
            // Options of any other type are wrapped into GlideRequestOptions, so the superclass
            // only ever receives that type.
            super.j(new GlideRequestOptions().applyRequestOptions(options));
        }
    }

    @Override
    public GlideRequestBuilder<Bitmap> f() {
        return (GlideRequestBuilder<Bitmap>) as(Bitmap.class).apply(RequestManager.A);
    }

    @Override
    public GlideRequestBuilder<Drawable> g() {
        return (GlideRequestBuilder<Drawable>) super.g();
    }

    public GlideRequestBuilder<Drawable> loadUrl(String url) {
        return (GlideRequestBuilder<Drawable>) g().load(url);
    }

}
