package com.zenvavex.goat.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageLoaderFactory implements Factory<coil.e> {
  @Override
  public coil.e get() {
    return provideImageLoader();
  }

  public static ImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static coil.e provideImageLoader() {
    return Preconditions.e(CheckoutStringResolver.createImageLoader());
  }

  // Holder idiom: INSTANCE is built on the first create call, made thread-safe by class
  // initialisation.
  private static final class InstanceHolder {
    static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();
  }
}
