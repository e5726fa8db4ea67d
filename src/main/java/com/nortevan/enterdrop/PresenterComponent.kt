/*
 * Dagger component in presentation scope that builds the EnterDropStore presenter from
 * EnterDropStoreModule plus the app, active-drop API, user repository, shared preferences and
 * order reservation components. The factory binds the coordinator and the nullable drop id as
 * instances, so the store can receive them by injection, the id under KEY_DROP_ID. The companion
 * create fetches the app component from AppHost, derives the API and repository components from
 * it, and takes shared preferences from SharedPrefsComponentProvider.component.
 */
package com.nortevan.enterdrop

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.orderreservation.OrderReservationComponent
import com.nortevan.orderreservation.orderReservationApiComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@PresentationScope
@Component(
    modules = [
        EnterDropStoreModule::class
    ],
    dependencies = [
        AppComponent::class,
        ActiveDropApiComponent::class,
        UserRepoComponent::class,
        SharedPrefsComponentProvider::class,
        OrderReservationComponent::class
    ]
)
interface PresenterComponent {

    @Component.Factory
    interface PresenterComponentFactory {
        /**
         * Each call makes a new component, so scoped objects are shared only within one presenter.
         */
        fun create(
            @BindsInstance coordinator: EnterDropCoordinator,
            @BindsInstance @Named(KEY_DROP_ID) dropId: String?,
            goatComponent: AppComponent,
            activeDropApiComponent: ActiveDropApiComponent,
            userRepoComponent: UserRepoComponent,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
            orderReservationApiComponent: OrderReservationComponent
        ): PresenterComponent
    }

    fun createPresenter(): EnterDropStore

    companion object {
        /** Name under which the factory binds the (nullable) drop id. */
        const val KEY_DROP_ID = "drop_id"

        /**
         * Called once per controller, through its lazy presenter.
         */
        fun create(coordinator: EnterDropCoordinator, dropId: String?) =
            AppHost.getComponent().let { goatComponent ->
                EnterDropViewComponent
                    .factory()
                    .create(
                        coordinator = coordinator,
                        dropId = dropId,
                        goatComponent = goatComponent,
                        activeDropApiComponent = goatComponent.activeDropApiComponent(),
                        userRepoComponent = goatComponent.toUserRepoComponent(),
                        sharedPreferencesRepositoryComponent =
                            SharedPrefsComponentProvider.component,
                        orderReservationApiComponent = goatComponent.orderReservationApiComponent()
                    )
            }
    }
}
