/*
 * All fields default to null or false, so ContactState() is an empty starting state with nothing
 * marked valid.
 */
package com.nortevan.hubbox.contact

import com.nortevan.checkout.hubbox.HubboxCollectionPoint

data class ContactState(
    val responseError: Throwable? = null,
    val point: HubboxCollectionPoint? = null,
    val isNameValid: Boolean = false,
    val isPhoneNumberValid: Boolean = false,
    val canContinueToCheckout: Boolean = false
)
