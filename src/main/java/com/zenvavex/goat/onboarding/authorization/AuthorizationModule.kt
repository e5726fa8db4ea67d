package com.zenvavex.goat.onboarding.authorization

import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity

/**
 * Supplies the authorization screen's dependencies. The activity is given at construction.
 */
class AuthorizationModule(private val authorizationActivity: AuthorizationActivity) {

    fun provideActivity(): AuthorizationActivity = authorizationActivity
}
