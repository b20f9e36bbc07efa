/*
 * Passes Glide's options and component registration on to the app's ImageGlideModule. Glide looks
 * this class up by its fixed name and package at start-up, so both must stay as they are.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valroto.kt.image.glide.ImageGlideModule;

import java.util.Collections;
import java.util.Set;

/** What Glide's annotation processor writes for the app's @GlideModule (no processor runs under Maven). */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ImageGlideModule appGlideModule;

    /**
     * The context is not used. The module is created once per instance and reused by every
     * delegated call.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ImageGlideModule();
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
    public Set<Class<?>> getExcludedModuleClasses() {
        // The set is empty, so no library module is excluded.
        return Collections.emptySet();
    }
}
