/*
 * Callbacks for taps on the profile home sections; the credits and offers taps also pass a string,
 * and the offers one may be null.
 */
package com.zenvavex.goat.user.profile.home.ui

interface UserProfileHomeListener {

    fun onWantsClick()

    fun onOrdersClick()

    fun onOwnsClick()

    fun onCreditsClick(availableCashOutCredits: String)

    fun onProfileClick()

    fun onOffersClick(expiringOffersCount: String?)

    fun onRetryClick()

    fun onBlackFridayClick()

    fun onStorageClick()

    fun onInspirationClick()
}
