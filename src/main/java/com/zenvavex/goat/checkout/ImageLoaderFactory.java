/*
 * Dagger factory for a coil ImageLoader; the factory is one shared instance held in
 * InstanceHolder.
 */
package com.zenvavex.goat.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageLoaderFactory implements Factory<coil.ImageLoader> {
  @Override
  public coil.ImageLoader get() {
    return provideImageLoader();
  }

  public static ImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls CheckoutConfig.createImageLoader on each call and keeps nothing, rejecting a null loader
  // with a NullPointerException.
  public static coil.ImageLoader provideImageLoader() {
    return Preconditions.checkNotNullFromProvides(CheckoutConfig.createImageLoader());
  }

  private static final class InstanceHolder {
    static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();
  }
}
