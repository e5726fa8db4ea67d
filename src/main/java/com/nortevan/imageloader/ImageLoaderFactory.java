/*
 * Dagger factory that builds a new ImageLoaderImpl from the Context supplied by its provider. get
 * reads the provider on each call, so each call yields a fresh instance, while newInstance lets
 * callers pass a Context directly.
 */
package com.nortevan.imageloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoaderImpl> {
    private final Provider<Context> contextProvider;

    public ImageLoaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ImageLoaderFactory create(Provider<Context> contextProvider) {
        return new ImageLoaderFactory(contextProvider);
    }

    public static ImageLoaderImpl newInstance(Context context) {
        return new ImageLoaderImpl(context);
    }

    @Override
    public ImageLoaderImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
