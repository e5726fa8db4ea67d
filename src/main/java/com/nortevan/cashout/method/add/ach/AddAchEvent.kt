/*
 * Models the actions for adding an ACH account as a sealed set, so a `when` over them must cover
 * every case; only Save carries data.
 */
package com.nortevan.cashout.method.add.ach

sealed interface AddAchEvent {
    data object DismissError : AddAchEvent
    data object DismissValidationError : AddAchEvent
    data object ViewPrivacyPolicy : AddAchEvent
    data object ViewPrivacyPolicyV2 : AddAchEvent
    data object ViewTermsOfService : AddAchEvent
    data object DismissTermsError : AddAchEvent
    data object GoBack : AddAchEvent
    /**
     * Both account number entries arrive as raw strings, left for the receiver to compare.
     */
    data class Save(
        val routingNumber: String,
        val accountNumber: String,
        val accountNumberConfirm: String,
        val isDwollaRbtnChecked: Boolean,
    ) : AddAchEvent
}
