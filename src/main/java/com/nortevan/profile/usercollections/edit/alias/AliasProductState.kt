/*
 * Immutable state for editing one alias product; by default it uses the default currency and
 * assumes a proxy seller, with alias off and no delete dialog shown.
 */
package com.nortevan.profile.usercollections.edit.alias

import com.nortevan.currency.Currency
import com.nortevan.currency.CurrencyDefaults

data class AliasProductState(
    val data: AliasProductData,
    val selectedCurrency: Currency = CurrencyDefaults.defaultCurrency(),
    val hasProxySeller: Boolean = true,
    val isApprovedSeller: Boolean = false,
    val isAliasInstalled: Boolean = false,
    val isAliasEnabled: Boolean = false,
    val showDeleteConfirmationDialog: Boolean = false,
)
