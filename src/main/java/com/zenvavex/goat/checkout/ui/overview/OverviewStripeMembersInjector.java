package com.zenvavex.goat.checkout.ui.overview;

import com.stripe.android.Stripe;

import dagger.b;

public final class OverviewStripeMembersInjector implements b<OrderOverviewController> {


    /**
     * Assigns the field directly, so a null Stripe is stored as it is.
     */
    public static void injectStripe(OrderOverviewController instance, Stripe stripe) {
        instance.stripe = stripe;
    }

}
