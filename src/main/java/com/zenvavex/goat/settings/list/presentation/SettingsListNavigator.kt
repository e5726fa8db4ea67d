/*
 * Declares every screen the settings list can open, plus logout. SettingsListPresenter calls these
 * methods from completion results, which it runs on the main-thread scheduler.
 */
package com.zenvavex.goat.settings.list.presentation

interface SettingsListNavigator {

    fun openShoppingRegion()
    fun openChangeCurrency()
    fun openChangeShippingAddress()
    fun openAccountDetails()
    fun openLinkedReturnAddress()
    fun openPrivacySettings()
    fun openPushSettings()
    fun openPromoCode()
    fun openProfile()
    fun openTerms()
    fun openChangeSize()
    fun openCredits()
    fun openFeedback()
    fun openPrivacyPolicy()
    fun openChangePaymentOptions()
    fun logout()
    fun openAddressBook()
    fun openReturnAddress()

}
