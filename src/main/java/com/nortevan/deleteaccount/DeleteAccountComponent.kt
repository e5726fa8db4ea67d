/*
 * Dagger wiring for the delete-account screen. The app-level AppConfig component is a dependency,
 * and the navigator is bound as an instance so the presenter can receive it.
 */
package com.nortevan.deleteaccount

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.config.AppConfig
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppConfig::class],
    modules = [DeleteAccountModule::class]
)
interface DeleteAccountComponent {

    fun createPresenter(): DeleteAccountPresenter
    fun attach(controller: DeleteAccountController)

    @Component.Factory
    interface ComponentBuilder {
        fun build(
            @BindsInstance
            coordinator: DeleteAccountNavigator,
            configComponent: AppConfig
        ): DeleteAccountComponent
    }

    companion object {
        /**
         * Pulls the app component from AppHost and builds a new delete-account component on every
         * call.
         */
        fun createComponent(coordinator: DeleteAccountNavigator): DeleteAccountComponent {
            val appComponent = AppHost.getComponent()
            return DaggerDeleteAccountComponent.builder()
                .build(coordinator, appComponent)
        }
    }
}
