/*
 * Dagger-style factory that builds a MediaSourceProvider from a Context and a String, each taken
 * from its own Provider. get reads both providers on every call and hands the values to
 * newInstance, which constructs a new instance.
 */
package com.nortevan.videoplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextStringFactory implements Factory<MediaSourceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  public ContextStringFactory(Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MediaSourceProvider get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static ContextStringFactory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new ContextStringFactory(contextProvider, stringProvider);
  }

  /**
   * Static path usable without provider objects; no null check is made here, so the arguments go
   * straight to the constructor.
   */
  public static MediaSourceProvider newInstance(Context context, String string) {
    return new MediaSourceProvider(context, string);
  }
}
