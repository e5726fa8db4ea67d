/*
 * Returns ReservationConductor.ServiceFactory.isReadyToPay for the gateway, throwing
 * NullPointerException instead of returning a null Task.
 */
package com.nortevan.orderreservation.conductor;

import com.zenvavex.goat.checkout.util.PaymentsGateway;
import com.google.android.gms.tasks.Task;

import dagger.internal.Preconditions;

public final class BooleanTaskFactory {
    public static Task<Boolean> provideCheckoutTask(PaymentsGateway paymentsGateway) {
        return Preconditions.checkNotNullFromProvides(ReservationConductor.ServiceFactory.isReadyToPay(paymentsGateway));
    }
}
