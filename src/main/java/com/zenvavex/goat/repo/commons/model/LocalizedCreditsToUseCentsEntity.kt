/*
 * Holds a credit amount in a currency; both amounts are nullable and the class is Java
 * Serializable.
 */
package com.zenvavex.goat.repo.commons.model

import java.io.Serializable

data class LocalizedCreditsToUseCentsEntity(
    val currency: String,
    val amount: Long?,
    val amountUsdCents: Int?
): Serializable
