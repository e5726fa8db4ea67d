package com.zenvavex.goat.onboarding.authorization

import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity
import dagger.Subcomponent

/**
 * Fills the injected members of an AuthorizationActivity; the app component creates it from an
 * AuthorizationModule.
 */
@Subcomponent(modules = [AuthorizationModule::class])
interface AuthorizationComponent {
    fun inject(authorizationActivity: AuthorizationActivity)
}
