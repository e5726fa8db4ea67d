package com.zenvavex.goat.onboarding.authorization

import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity

/**
 * Fills the injected members of an AuthorizationActivity; the app component creates it from an
 * AuthorizationModule.
 */
interface AuthorizationComponent {
    fun inject(authorizationActivity: AuthorizationActivity)
}
