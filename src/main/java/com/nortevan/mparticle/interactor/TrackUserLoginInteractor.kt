package com.nortevan.mparticle.interactor

/**
 * Tells analytics which user has just signed in (SignInInteractorImpl calls it after a successful login).
 */
interface TrackUserLoginInteractor {
    operator fun invoke(userId: Int, email: String)
}
