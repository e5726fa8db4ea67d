/*
 * Declares a dependency graph for the product page container. Its Builder takes the user, app,
 * PubNub and wants components before build(), and the built graph supplies ContainerViewModel and
 * injects PdpContainerController.
 */
package com.zenvavex.goat.forsale.pdp.ui.container

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.nortevan.pubnub.PubNubProvider

internal interface ContainerComponent2 {

    val viewModel: ContainerViewModel

    interface Builder {
        fun build(): ContainerComponent2
        fun userComponent(component: UserRepoComponent): Builder
        fun baseComponent(component: AppComponent): Builder
        fun pubNubComponent(pubNubComponent: PubNubProvider): Builder
        fun wantsComponent(component: WantsRepoComponent): Builder
    }

    fun inject(controller: PdpContainerController)

    companion object {
        // Returns the builder from ContainerComponent, so callers never name that type directly.
        fun newBuilder(): Builder = ContainerComponent.builder()
    }
}
