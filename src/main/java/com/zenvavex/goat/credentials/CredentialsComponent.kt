/*
 * Declares the dependency graph for the credentials feature, which hands out the forgot-password
 * presenter, and how that graph is built. The nested builder takes the base app component plus the
 * promo code, regional settings and user repository components. The companion's create fetches
 * those three from the host's app component, so callers only pass the base component.
 */
package com.zenvavex.goat.credentials

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.credentials.forgot.ForgotPasswordPresenter
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent

interface CredentialsComponent {
    fun getForgotPasswordComponent(): ForgotPasswordPresenter

    /**
     * Component builder interface
     */
    interface ComponentBuilder {
        /**
         * Creates an instance of [CredentialsComponent]
         */
        fun create(
            baseAppComponent: AppComponent,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            regionalSettingsRepoComponent: RegionDependencies,
            userRepoComponent: UserRepoComponent
        ): CredentialsComponent
    }

    companion object {
        /**
         * Creates a [CredentialsComponent] with the repository components of the app.
         */
        fun create(baseAppComponent: AppComponent): CredentialsComponent {
            // The host-wide component is the source of all three repository components, each
            // obtained through an extension function on it.
            val appComponent = AppHost.getComponent()
            // Each call builds a new graph, so keeping a single instance is up to the caller.
            return CredentialsComponentFactory.builder().create(
                baseAppComponent = baseAppComponent,
                promocodeRepoComponent = appComponent.promocodeRepoComponent(),
                regionalSettingsRepoComponent = appComponent.regionalSettingsRepo(),
                userRepoComponent = appComponent.toUserRepoComponent()
            )
        }
    }
}
