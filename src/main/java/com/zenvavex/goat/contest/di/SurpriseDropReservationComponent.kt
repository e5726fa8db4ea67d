/*
 * Builds the reservation graph for one surprise drop and size, and offers Google Pay helpers.
 * createComponent takes the drop id, size and reservation coordinator, and adds AppHost's
 * component as the analytics provider. The graph it returns yields the SurpriseDropReservation
 * through createPresenter. PaymentsHelper works on its own: it wraps a Wallet payments client in a
 * PaymentsGateway and asks that gateway whether the user can pay.
 */
package com.zenvavex.goat.contest.di

import android.content.Context
import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.checkout.util.GooglePaymentsGateway
import com.zenvavex.goat.checkout.util.PaymentsGateway
import com.zenvavex.goat.contest.reservation.ReservationActions
import com.zenvavex.goat.contest.reservation.SurpriseDropReservation
import com.zenvavex.goat.inject.core.AppHost
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

interface SurpriseDropReservationComponent {
    fun createPresenter(): SurpriseDropReservation

    interface SurpriseDropReservationComponentBuilder {
        fun create(
            surpriseDropId: String?,
            size: String?,
            orderReservationCoordinator: ReservationActions?,
            analyticsComponent: AnalyticsProvider?,
            baseAppComponent: AppComponent?
        ): SurpriseDropReservationComponent
    }

    companion object SurpriseDropReservationComponentFactory {
        fun createComponent(
            surpriseDropId: String,
            size: String,
            orderReservationCoordinator: ReservationActions,
            baseAppComponent: AppComponent
        ): SurpriseDropReservationComponent {
            // Arguments go to the builder by position, in the create signature's order: drop id,
            // size, coordinator, analytics provider, base component.
            val appComponent = AppHost.getComponent()
            return ReservationPresenterFactoryModule.factory().create(
                surpriseDropId,
                size,
                orderReservationCoordinator,
                appComponent,
                baseAppComponent
            )
        }
    }

    object PaymentsHelper {
        @JvmStatic
        fun createPaymentsClient(context: Context, environment: Int): PaymentsGateway {
            // The environment is a WalletConstants environment value and selects the test or
            // production wallet service.
            val walletOptions: Wallet.WalletOptions = Wallet.WalletOptions.Builder().setEnvironment(environment).build()
            return GooglePaymentsGateway(Wallet.getPaymentsClient(context, walletOptions))
        }

        @JvmStatic
        fun isReadyToPay(googlePaymentsClient: PaymentsGateway): Task<Boolean> {
            // Only card and tokenized-card methods are allowed. The returned Task completes
            // asynchronously, so callers read its result in a listener.
            val request: IsReadyToPayRequest = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build()
            return googlePaymentsClient.isReadyToPay(request)
        }
    }
}
