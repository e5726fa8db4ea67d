package com.zenvavex.goat.onboarding.authorization

import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity
import dagger.Module

/**
 * Supplies the authorization screen's dependencies. The activity is given at construction.
 */
@Module
class AuthorizationModule(private val authorizationActivity: AuthorizationActivity) {

    fun provideActivity(): AuthorizationActivity = authorizationActivity
}
