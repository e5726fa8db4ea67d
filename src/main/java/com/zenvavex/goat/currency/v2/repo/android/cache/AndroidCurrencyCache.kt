/*
 * Holds the most recent CurrencyEntity in an AtomicReference. put replaces it, and get throws
 * NoSuchValueError until the first put, since nothing here resets the value.
 */
package com.zenvavex.goat.currency.v2.repo.android.cache

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.cache.CurrencyCache
import com.zenvavex.goat.errors.NoSuchValueError
import java.util.concurrent.atomic.AtomicReference

internal class AndroidCurrencyCache : CurrencyCache {

    private val currencyRef = AtomicReference<CurrencyEntity>()

    override fun put(currencyEntity: CurrencyEntity) {
        currencyRef.set(currencyEntity)
    }

    override fun get(): CurrencyEntity = currencyRef.get() ?: throw NoSuchValueError("No currencies found in cache")
}
