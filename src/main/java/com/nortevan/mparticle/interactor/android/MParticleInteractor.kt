package com.nortevan.mparticle.interactor.android

import com.mparticle.MParticle
import com.nortevan.mparticle.interactor.TrackUserLogoutInteractor

/**
 * mParticle side of signing out (SettingsListComponent hands it to LogoutInteractorImpl): logs the
 * current user out of mParticle identity. Does nothing when the SDK has not been started.
 */
class MParticleInteractor : TrackUserLogoutInteractor {
    override fun invoke() {
        MParticle.getInstance()
            ?.Identity()
            ?.logout()
    }
}
