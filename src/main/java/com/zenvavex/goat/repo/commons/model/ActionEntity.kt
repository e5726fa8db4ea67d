/*
 * Holds the data for an action button and its follow-up prompts.
 */
package com.zenvavex.goat.repo.commons.model

/**
 * Every field is nullable, including the nested address.
 */
data class ActionEntity(
    val buttonTitle: String?,
    val buttonAction: String?,
    val buttonType: String?,
    val confirmTitle: String?,
    val confirmMessage: String?,
    val carrier: String?,
    val interstitialTitle: String?,
    val interstitialMessage: String?,
    val address: AddressEntity?
)
