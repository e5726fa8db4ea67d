/*
 * Dagger component that builds the welcome stub screen presenter from a caller-supplied
 * coordinator and screen type plus dependency components taken from the app host. createComponent
 * fetches the app component, derives the user-repo, wants-repo and offers-animation components
 * from it, and passes them with the two bound instances to a factory. createPresenter then returns
 * the injected presenter, whose constructor receives the coordinator and screen type bound here.
 */
package com.nortevan.welcomestubscreen

import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.offers.HasOffersPresenter
import com.nortevan.offers.offersExpirationAnimationComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings not declared in this component are resolved from the provision methods of these
 * dependency types.
 */
@Component(
    dependencies = [
        AndroidDependencies::class,
        DispatcherProviderHolder::class,
        UserRepoComponent::class,
        WantsRepoComponent::class,
        HasOffersPresenter::class
    ]
)
internal interface WelcomeStubScreenComponent {

    /**
     * No scope annotation is present, so each call constructs a new presenter.
     */
    fun createPresenter(): WelcomeStubScreenPresenter

    companion object {
        fun createComponent(
            stubScreenCoordinator: WelcomeStubScreenCoordinator,
            stubScreenType: WelcomeStubScreenType
        ): WelcomeStubScreenComponent {
            // The same app component fills both the Android-dependencies and dispatcher positions
            // and is also converted into the repo and offers components.
            val appComponent = AppHost.getComponent()
            return WelcomeComponent.factory().build(
                stubScreenCoordinator,
                stubScreenType,
                appComponent,
                appComponent,
                appComponent.toUserRepoComponent(),
                appComponent.wantsRepoComponent(),
                appComponent.offersExpirationAnimationComponent()
            )
        }
    }

    @Component.Factory
    interface ComponentFactory {
        fun build(
            @BindsInstance stubScreenCoordinator: WelcomeStubScreenCoordinator,
            @BindsInstance stubScreenType: WelcomeStubScreenType,
            androidComponent: AndroidDependencies,
            dispatchersComponent: DispatcherProviderHolder,
            userRepoComponent: UserRepoComponent,
            wantsRepoComponent: WantsRepoComponent,
            offersExpirationAnimationComponent: HasOffersPresenter
        ): WelcomeStubScreenComponent
    }
}
