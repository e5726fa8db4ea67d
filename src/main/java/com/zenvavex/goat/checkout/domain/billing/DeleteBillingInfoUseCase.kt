/*
 * Deletes a billing info by id through the repository, turns the result into an Observable, and
 * maps each emitted record to the checkout BillingInfo model.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.repo.commons.BillingRepository

class DeleteBillingInfoUseCase(private val billingRepository: BillingRepository) {
    fun deleteBillingInfo(billingInfoId: Int) = billingRepository.deleteBillingInfo(billingInfoId)
        .toObservable()
        .map { it.toBillingInfo() }
}
