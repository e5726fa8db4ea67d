package com.nortevan.mparticle.interactor.android

import com.mparticle.MParticle

/**
 * Logs the current user out of mParticle identity. Does nothing when the SDK has not been started.
 */
class TrackUserLogoutInteractor : com.nortevan.mparticle.interactor.TrackUserLogoutInteractor {
    override fun invoke() {
        MParticle.getInstance()
            ?.Identity()
            ?.logout()
    }
}
