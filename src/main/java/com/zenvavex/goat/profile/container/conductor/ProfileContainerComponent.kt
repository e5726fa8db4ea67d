/*
 * Dagger component that provides ProfileContainerPresenter and injects
 * UserProfileContainerController. It draws bindings from UserRepoComponent and AppConfig, plus a
 * callbacks instance bound at creation. Holder.create takes AppConfig from AppHost, derives the
 * user repo component from that same config, and passes all three to the generated factory.
 */
package com.zenvavex.goat.profile.container.conductor

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.profile.container.presentation.ProfileContainerCallbacks
import com.zenvavex.goat.profile.container.presentation.ProfileContainerPresenter
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.config.AppConfig
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [UserRepoComponent::class, AppConfig::class],
    modules = [],
)
interface ProfileContainerComponent {
    val presenter: ProfileContainerPresenter

    fun inject(target: UserProfileContainerController)

    @Component.Factory
    interface ComponentBuilder {
        // @BindsInstance makes the coordinator injectable as ProfileContainerCallbacks, while the
        // other two parameters supply the component dependencies declared above.
        fun createComponent(
            @BindsInstance coordinator: ProfileContainerCallbacks,
            configComponent: AppConfig,
            userRepoComponent: UserRepoComponent,
        ): ProfileContainerComponent
    }

    companion object Holder {
        /**
         * Builds a new component each time it is called, so callers that need one graph should
         * keep the returned instance.
         */
        fun create(coordinator: ProfileContainerCallbacks): ProfileContainerComponent {
            val appConfig = AppHost.getComponent()
            val builder = DaggerProfileContainerComponent.factory()
            return builder.createComponent(
                coordinator = coordinator,
                configComponent = appConfig,
                userRepoComponent = appConfig.toUserRepoComponent(),
            )
        }
    }
}
