/*
 * Tells Dagger to supply BillingDataRepository wherever BillingRepository is injected.
 */
package com.zenvavex.goat.repo.billing

import com.zenvavex.goat.repo.commons.BillingRepository
import dagger.Binds
import dagger.Module

@Module
interface BillingRepositoryModule {

    @Binds
    fun bindBillingRepository(repo: BillingDataRepository): BillingRepository
}
