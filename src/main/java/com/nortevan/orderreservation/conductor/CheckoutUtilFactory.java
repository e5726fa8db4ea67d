/*
 * Builds a PaymentsGateway through ReservationConductor.ServiceFactory.createPaymentsClient from a
 * context and int, throwing NullPointerException on a null result.
 */
package com.nortevan.orderreservation.conductor;

import android.content.Context;

import com.zenvavex.goat.checkout.util.PaymentsGateway;

import dagger.internal.Preconditions;

public final class CheckoutUtilFactory {
    public static PaymentsGateway provideCheckoutUtil(Context context, int resId) {
        return Preconditions.checkNotNullFromProvides(ReservationConductor.ServiceFactory.createPaymentsClient(context, resId));
    }
}
