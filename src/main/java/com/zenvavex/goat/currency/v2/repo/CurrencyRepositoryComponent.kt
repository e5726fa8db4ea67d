package com.zenvavex.goat.currency.v2.repo

/**
 * A dependency graph that supplies the currency repository and its cache (see [CurrencyRepoProvider]).
 */
interface CurrencyRepositoryComponent : CurrencyRepoProvider
