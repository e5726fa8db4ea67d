/*
 * Holds the immutable edit-product screen state; the defaults give the starting state, with no
 * data, the default currency and the delete dialog hidden.
 */
package com.nortevan.profile.usercollections.edit.product

import com.nortevan.currency.Currency
import com.nortevan.currency.CurrencyDefaults

data class EditUserProductState(
    val selectedCurrency: Currency = CurrencyDefaults.defaultCurrency(),
    val data: EditUserProductData? = null,
    val showDeleteConfirmationDialog: Boolean = false
)
