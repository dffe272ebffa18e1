package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.listeners.GlideRequests;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.rennovik.app.GlideModule;

import java.util.Collections;
import java.util.Set;

// What Glide's annotation processor generates for the app's GlideModule: Glide finds this class by name, applies the
// module's options and makes every request manager a GlideRequests.
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModule appGlideModule = new GlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
