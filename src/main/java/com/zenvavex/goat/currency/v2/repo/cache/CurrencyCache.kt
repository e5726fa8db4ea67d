/*
 * Storage contract for the latest full CurrencyEntity: write with put, read with get.
 */
package com.zenvavex.goat.currency.v2.repo.cache

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

interface CurrencyCache {
    fun put(currencyEntity: CurrencyEntity)

    fun get(): CurrencyEntity
}
