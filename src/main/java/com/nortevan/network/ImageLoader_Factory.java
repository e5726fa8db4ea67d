/*
 * Supplies a Coil ImageLoader made by the image loader module from an Android Context and an
 * OkHttp client. get() resolves the context provider, then the OkHttp provider, and passes both to
 * the static provideImageLoader(). No result is cached, so any scoping is left to the caller.
 */
package com.nortevan.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoader_Factory implements Factory<coil.ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageLoader_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ImageLoader_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoader_Factory(contextProvider, okHttpClientProvider);
  }

  public static coil.ImageLoader provideImageLoader(Context context, OkHttpClient okHttpClient) {
    // A null loader from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.INSTANCE.provideImageLoader(context, okHttpClient));
  }

  @Override
  public coil.ImageLoader get() {
    return provideImageLoader(contextProvider.get(), okHttpClientProvider.get());
  }
}
