/*
 * Builds the dependency graph for the order reservation flow and offers static helpers for the API
 * service and Google Pay. A caller passes the drop, size and display details plus an events
 * listener to createConductor. It takes the application component from AppHost, derives the
 * sub-components from it, and hands everything to the Dagger factory. createPresenter on the
 * result then yields the store. ServiceFactory turns a Retrofit instance into an API service,
 * wraps a Wallet payments client in a gateway, and asks that gateway whether card payment is
 * possible.
 */
package com.nortevan.orderreservation.conductor

import android.content.Context
import com.zenvavex.goat.api.GoatApiService
import com.zenvavex.goat.checkout.util.GooglePaymentsGateway
import com.zenvavex.goat.checkout.util.PaymentsGateway
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.dropflow.MediaAsset
import com.nortevan.orderreservation.OrderReservationComponent
import com.nortevan.orderreservation.OrderReservationEvents
import com.nortevan.orderreservation.OrderReservationStore
import com.nortevan.orderreservation.orderReservationApiComponent
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import retrofit2.Retrofit

interface ReservationConductor {
    fun createPresenter(): OrderReservationStore
    
    // Factory interface for abstracting the component creation
    interface ConductorFactory {
        /**
         * Every dependency arrives as its own argument, so the component is built only from
         * explicit inputs; soldOutAsset may be null.
         */
        fun buildConductor(
            dropId: String,
            size: String,
            presentationSize: String,
            soldOutAsset: MediaAsset?,
            orderReservationCoordinator: OrderReservationEvents,
            goatComponent: AppComponent,
            orderReservationApiComponent: OrderReservationComponent,
            activeDropApiComponent: ActiveDropApiComponent,
            userRepoComponent: UserRepoComponent,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
            regionalSettingsRepoComponent: RegionDependencies,
        ): ReservationConductor
    }
    
    companion object {
        fun createConductor(
            dropId: String,
            size: String,
            presentationSize: String,
            soldOutAsset: MediaAsset?,
            orderReservationCoordinator: OrderReservationEvents
        ): ReservationConductor {
            // The with block makes the AppHost component the receiver, so the calls below can
            // resolve against it and this passes it on as goatComponent; only the shared
            // preferences component comes from a companion object instead.
            return with(AppHost.getComponent()) {
                DaggerOrderReservationConductorComponent.factory().buildConductor(
                    dropId = dropId,
                    size = size,
                    presentationSize = presentationSize,
                    soldOutAsset = soldOutAsset,
                    orderReservationCoordinator = orderReservationCoordinator,
                    goatComponent = this,
                    orderReservationApiComponent = orderReservationApiComponent(),
                    activeDropApiComponent = activeDropApiComponent(),
                    userRepoComponent = toUserRepoComponent(),
                    sharedPreferencesRepositoryComponent = SharedPrefsComponentProvider.Companion.component,
                    regionalSettingsRepoComponent = regionalSettingsRepo()
                )
            }
        }
    }
    
    object ServiceFactory {
        @JvmStatic
        fun createApiService(retrofit: Retrofit): GoatApiService {
            // Retrofit creates a proxy that implements the interface's annotated methods, and each
            // call builds a new proxy.
            return retrofit.create(GoatApiService::class.java)
        }

        // Method to check if Google Pay is ready to use
        @JvmStatic
        fun isReadyToPay(googlePaymentsClient: PaymentsGateway): Task<Boolean> {
            // Both card and tokenized card are allowed methods, so readiness is asked for either
            // one.
            val request = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build()
            // The answer is asynchronous, so callers must listen on the Task to read the Boolean.
            return googlePaymentsClient.isReadyToPay(request)
        }

        // Method to create the Google Payments client
        @JvmStatic
        fun createPaymentsClient(context: Context, environment: Int): PaymentsGateway {
            // The environment is expected to be a WalletConstants environment value, for example
            // the test or production one, and it selects which Google Pay backend the client talks
            // to.
            val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(environment)
                .build()
            val client = Wallet.getPaymentsClient(context, walletOptions)
            // Wrapping the client lets isReadyToPay and other callers depend on PaymentsGateway
            // rather than on the Wallet client itself.
            return GooglePaymentsGateway(client)
        }
    }
}
