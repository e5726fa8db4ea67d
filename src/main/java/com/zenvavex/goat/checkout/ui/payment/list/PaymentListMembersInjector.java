/*
 * Supplies a SelectPaymentMethodController with its imageLoader and title fields through Dagger
 * field injection. The injector holds two providers, set by the constructor or by the static
 * create factory. Each injectMembers call takes one value from each provider and passes it to a
 * static inject method that assigns the field. Those static methods can also be called directly
 * with values already at hand.
 */
package com.zenvavex.goat.checkout.ui.payment.list;

import coil.ImageLoader;

import dagger.MembersInjector;

public final class PaymentListMembersInjector implements MembersInjector<SelectPaymentMethodController> {
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<String> titleProvider;

  public PaymentListMembersInjector(javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<String> titleProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.titleProvider = titleProvider;
  }

  public static MembersInjector<SelectPaymentMethodController> create(javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<String> titleProvider) {
    return new PaymentListMembersInjector(imageLoaderProvider, titleProvider);
  }

  @Override
  public void injectMembers(SelectPaymentMethodController instance) {
    // The image loader is assigned before the title, and each provider is asked again on every
    // call rather than once per injector.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTitle(instance, titleProvider.get());
  }

    public static void injectImageLoader(SelectPaymentMethodController selectPaymentMethodController, ImageLoader imageLoader) {
        selectPaymentMethodController.imageLoader = imageLoader;
    }

    public static void injectTitle(SelectPaymentMethodController selectPaymentMethodController, String title) {
        selectPaymentMethodController.title = title;
    }
}
