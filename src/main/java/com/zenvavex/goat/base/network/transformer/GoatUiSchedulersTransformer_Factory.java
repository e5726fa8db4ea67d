/*
 * Dagger factory for GoatUiSchedulersTransformer. create returns one shared factory, built lazily
 * the first time the nested holder class is loaded, while get and newInstance construct a new
 * transformer on every call.
 */
package com.zenvavex.goat.base.network.transformer;

import dagger.internal.Factory;

public final class GoatUiSchedulersTransformer_Factory implements Factory<GoatUiSchedulersTransformer> {
  public static GoatUiSchedulersTransformer_Factory create() {
    return GoatUiSchedulersTransformer_Factory.InstanceHolder.INSTANCE;
  }

  public static GoatUiSchedulersTransformer newInstance() {
    return new GoatUiSchedulersTransformer();
  }

  @Override
  public GoatUiSchedulersTransformer get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final GoatUiSchedulersTransformer_Factory INSTANCE = new GoatUiSchedulersTransformer_Factory();
  }
}
