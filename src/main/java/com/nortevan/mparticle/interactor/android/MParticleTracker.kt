package com.nortevan.mparticle.interactor.android

import com.mparticle.MParticle
import com.mparticle.identity.IdentityApiRequest
import com.nortevan.mparticle.interactor.TrackUserLoginInteractor

/**
 * Identifies the signed-in user to mParticle by customer id and email. Does nothing when the SDK
 * has not been started.
 */
class MParticleTracker : TrackUserLoginInteractor {
    override fun invoke(userId: Int, email: String) {
        val request = IdentityApiRequest.withEmptyUser()
            .customerId(userId.toString())
            .email(email)
            .build()
        MParticle.getInstance()
            ?.Identity()
            ?.login(request)
    }
}
