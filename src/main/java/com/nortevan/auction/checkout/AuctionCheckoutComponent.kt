/*
 * Dagger graph that creates the auction checkout presenter and injects the controller. It draws on
 * the auction API component and the app component, plus a module for the API service and Google
 * Pay. The companion invoke gets the app component from AppHost and binds the auction info and
 * coordinator as instances. The module turns the supplied Retrofit into an API service and builds
 * a payments client for a named environment. From that client it derives a Task<Boolean> telling
 * whether card payments are ready.
 */
package com.nortevan.auction.checkout

import android.content.Context
import com.zenvavex.goat.api.GoatApiService
import com.zenvavex.goat.checkout.util.GooglePaymentsGateway
import com.zenvavex.goat.checkout.util.PaymentsGateway
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.auction.AuctionApiComponent
import com.nortevan.auction.UserAuctionLite
import com.nortevan.auction.auctionApiComponent
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Component(
    modules = [
        AuctionCheckoutComponent.AuctionCheckoutModule::class
    ],
    dependencies = [AuctionApiComponent::class, AppComponent::class]
)
interface AuctionCheckoutComponent {

    fun createPresenter(): AuctionCheckoutPresenter
    fun inject(auctionCheckoutController: AuctionCheckoutController)

    @Module
    object AuctionCheckoutModule {
        @JvmStatic
        @Provides
        fun provideGoatApiService(retrofit: Retrofit): GoatApiService {
            // Retrofit is not built here, so it must come from one of the dependency components.
            return retrofit.create(GoatApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun providePaymentsClient(
            context: Context,
            @Named("googlePaymentsEnvironment") environment: Int
        ): PaymentsGateway {
            // The environment is the Int bound under that name, such as
            // WalletConstants.ENVIRONMENT_TEST or ENVIRONMENT_PRODUCTION.
            val wallet = Wallet.WalletOptions.Builder()
                .setEnvironment(environment)
                .build()
            val client = Wallet.getPaymentsClient(context, wallet)
            return GooglePaymentsGateway(client)
        }

        @JvmStatic
        @Provides
        fun providePayAvailable(googlePaymentsClient: PaymentsGateway): Task<Boolean> {
            val request = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build()
            // The provider has no scope, so each injection of Task<Boolean> sends a new readiness
            // request through the gateway.
            return googlePaymentsClient.isReadyToPay(request)
        }
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance auctionInfo: UserAuctionLite,
            @BindsInstance coordinator: AuctionCheckoutCoordinator,
            goatComponent: AppComponent,
            auctionApiComponent: AuctionApiComponent
        ): AuctionCheckoutComponent
    }

    companion object {
        operator fun invoke(
            coordinator: AuctionCheckoutCoordinator,
            auctionInfo: UserAuctionLite
        ): AuctionCheckoutComponent {
            // The same AppComponent is used twice: once as the AppComponent dependency and once as
            // the source of the auctionApiComponent extension property.
            val appComponent = AppHost.getComponent()
            return DaggerAuctionCheckoutComponent
                .factory()
                .create(
                    auctionInfo,
                    coordinator,
                    appComponent,
                    appComponent.auctionApiComponent
                )
        }
    }
}
