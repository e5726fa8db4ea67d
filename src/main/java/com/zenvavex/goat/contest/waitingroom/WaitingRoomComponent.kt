/*
 * Dagger component for the waiting-room screen that takes its other bindings from AppComponent and
 * adds the reservation id, surprise drop id and coordinator as bound instances, with @Named
 * qualifiers telling the two strings apart. The companion create passes its arguments straight to
 * the factory in the same order, and because both ids are Strings, only their position keeps them
 * from being swapped.
 */
package com.zenvavex.goat.contest.waitingroom

import com.zenvavex.goat.base.AppComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@Component(dependencies = [AppComponent::class])
interface WaitingRoomComponent {
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @Named("reservationId") reservationId: String,
            @BindsInstance @Named("surpriseDropId") surpriseDropId: String,
            @BindsInstance coordinator: WaitingRoomCoordinator,
            baseAppComponent: AppComponent
        ): WaitingRoomComponent
    }

    companion object {
        fun create(
            reservationId: String,
            surpriseDropId: String,
            coordinator: WaitingRoomCoordinator,
            baseAppComponent: AppComponent
        ): WaitingRoomComponent {
            return WaitingRoomComponentFactory.builder().create(
                reservationId,
                surpriseDropId,
                coordinator,
                baseAppComponent)
        }
    }

    fun createPresenter() : WaitingRoomPresenter
}
