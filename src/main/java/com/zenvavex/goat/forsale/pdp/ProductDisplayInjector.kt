/*
 * Supplies dependency components for the product display screen through context lookup. A request
 * for ContainerComponent2 builds a new one from the base app component plus the host's wants, user
 * and PubNub components. A request for AppComponent returns the base one, and anything else gets
 * null.
 */
package com.zenvavex.goat.forsale.pdp

import android.content.Context
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.forsale.pdp.ui.container.ContainerComponent2
import com.zenvavex.goat.inject.ComponentContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.pubnub.PubNubProvider
import com.nortevan.pubnub.getPubNubAuthProvider

class ProductDisplayInjector(base: Context) : ComponentContextWrapper(base) {

    override fun createComponent(baseAppComponent: AppComponent, componentClass: Class<*>): Any? {
        return when {
            // This check matches any requested type that ContainerComponent2 can be assigned to,
            // including its supertypes, and it runs before the AppComponent branch.
            componentClass.isAssignableFrom(ContainerComponent2::class.java) -> {
                val hostComponent = AppHost.getComponent()
                ContainerComponent2
                    .newBuilder()
                    .baseComponent(baseAppComponent)
                    .wantsComponent(hostComponent.wantsRepoComponent())
                    .userComponent(hostComponent.toUserRepoComponent())
                    .pubNubComponent(
                        PubNubProvider.getOrCreate(
                            hostComponent.getPubNubAuthProvider(),
                            hostComponent,
                            hostComponent,
                            hostComponent,
                            hostComponent.toUserRepoComponent().getUserCache(),
                            hostComponent.toUserRepoComponent().getUserRepository()
                        )
                    )
                    .build()
            }
            componentClass.isAssignableFrom(AppComponent::class.java) -> baseAppComponent
            else -> null
        }
    }
}
