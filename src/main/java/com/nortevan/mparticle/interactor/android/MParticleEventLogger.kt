package com.nortevan.mparticle.interactor.android

import com.mparticle.MParticle
import com.nortevan.mparticle.interactor.TrackUserAttributesInteractor

/**
 * Writes the user's name onto the current mParticle user. Does nothing when the SDK has not been
 * started or no user is identified yet.
 */
class MParticleEventLogger : TrackUserAttributesInteractor {
    override fun invoke(name: String) {
        MParticle.getInstance()
            ?.Identity()
            ?.currentUser
            ?.setUserAttribute(ATTRIBUTE_NAME, name)
    }

    private companion object {
        const val ATTRIBUTE_NAME = "name"
    }
}
