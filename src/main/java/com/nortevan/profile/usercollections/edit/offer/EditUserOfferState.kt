/*
 * Immutable state for the edit-offer screen, so changes are made by copying; only item must be
 * given, and every other field has a default.
 */
package com.nortevan.profile.usercollections.edit.offer

import com.nortevan.currency.Currency
import com.nortevan.currency.CurrencyDefaults

data class EditUserOfferState(
    val item: EditUserItem,
    val selectedCurrency: Currency = CurrencyDefaults.defaultCurrency(),
    val convertedSize: String = "",
    val showDeleteConfirmationDialog: Boolean = false,

    val error: Exception? = null
)
