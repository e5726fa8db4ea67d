/*
 * Dagger component that injects EnterDropActivity with bindings taken from the app-wide
 * AppComponent. The companion create fetches that component from AppHost and passes it to the
 * generated factory, so AppHost must be set up before the activity is created.
 */
package com.nortevan.enterdrop

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import dagger.Component

@Component(
    dependencies = [
        AppComponent::class
    ]
)
interface EnterDropComponent2 {

    @Component.Factory
    interface ComponentFactory {
        fun create(
            goatComponent: AppComponent
        ): EnterDropComponent2
    }

    fun inject(enterDropActivity: EnterDropActivity)

    companion object {
        fun create() = AppHost.getComponent().let { goatComponent ->
            EnterDropComponent
                .factory().create(
                    goatComponent = goatComponent
                )
        }
    }
}
