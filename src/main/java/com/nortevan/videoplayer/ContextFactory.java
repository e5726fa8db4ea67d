/*
 * Dagger-style factory that builds a PlayerPool from a Context provider. get reads the current
 * Context on each call and passes it to newInstance, so each call yields a new pool.
 */
package com.nortevan.videoplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<PlayerPool> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerPool get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static PlayerPool newInstance(Context context) {
    return new PlayerPool(context);
  }
}
