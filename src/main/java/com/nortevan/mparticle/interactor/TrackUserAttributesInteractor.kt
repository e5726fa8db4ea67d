package com.nortevan.mparticle.interactor

/**
 * Stores the signed-in user's attributes (the display name) on the analytics user.
 */
interface TrackUserAttributesInteractor {
    operator fun invoke(name: String)
}
