package com.zenvavex.goat.checkout.ui.overview;

import com.stripe.android.Stripe;

import dagger.MembersInjector;

public final class OverviewStripeMembersInjector implements MembersInjector<OrderOverviewController> {


    /**
     * Assigns the field directly, so a null Stripe is stored as it is.
     */
    public static void injectStripe(OrderOverviewController instance, Stripe stripe) {
        instance.stripe = stripe;
    }

}
