package com.zenvavex.goat.checkout.ui.payment.list;

import coil.ImageLoader;

import dagger.MembersInjector;

/**
 * Static setters that write straight into the controller's fields. Those fields must stay visible
 * from this package, or these assignments stop compiling.
 */
public final class PaymentListMembersInjector implements MembersInjector<SelectPaymentMethodController> {

    public static void injectImageLoader(SelectPaymentMethodController selectPaymentMethodController, ImageLoader imageLoader) {
        selectPaymentMethodController.imageLoader = imageLoader;
    }

    public static void injectTitle(SelectPaymentMethodController selectPaymentMethodController, String title) {
        selectPaymentMethodController.title = title;
    }
}
