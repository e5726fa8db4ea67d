package com.nortevan.profile

/**
 * The profile tab a destination opens on (Destination.Profile.profileDestination, deep links to the
 * user's wants, offers, owns and storage). An enum is Serializable, as Destination requires.
 */
enum class ProfileDestination {
    WANTS,
    OFFERS,
    OWNS,
    STORAGE,
}
