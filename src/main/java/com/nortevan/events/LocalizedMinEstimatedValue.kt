/*
 * Lower estimate bound as currency, amount and USD-cent amount; every field nullable.
 */
package com.nortevan.events

data class LocalizedMinEstimatedValue(
    val currency: String?,
    val amount: Long?,
    val amountUsdCents: Long?
)
