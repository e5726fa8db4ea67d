package com.zenvavex.goat.repo.billing

import com.zenvavex.goat.repo.commons.BillingRepository

/**
 * Binds BillingDataRepository as the BillingRepository, so callers get its cached lookups.
 */
interface BillingRepositoryModule {

    fun bindBillingRepository(repo: BillingDataRepository): BillingRepository
}
