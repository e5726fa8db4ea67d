package com.nortevan.mparticle.interactor

/**
 * Tells analytics that the user has signed out (LogoutInteractorImpl calls it after a successful logout).
 */
interface TrackUserLogoutInteractor {
    operator fun invoke()
}
