package com.nortevan.enterdrop

import com.zenvavex.goat.sharedprefs.AppPrefs
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.orderreservation.OrderReservationReader
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Provides PresenterComponent's store from the graph's fetchers, prefs and flags, with the
 * coordinator and the (nullable) drop id that the factory binds.
 */
@Module
object EnterDropStoreModule {

    @Provides
    fun provideEnterDropStore(
        activeDropFetcher: ActiveDropFetcher,
        coordinator: EnterDropCoordinator,
        userPrefs: AppPrefs,
        orderReservationFetcher: OrderReservationReader,
        featureFlagManager: FeatureFlagManager,
        @Named(PresenterComponent.KEY_DROP_ID) dropId: String?
    ): EnterDropStore = EnterDropStore(
        activeDropFetcher,
        coordinator,
        userPrefs,
        orderReservationFetcher,
        featureFlagManager,
        dropId
    )
}
