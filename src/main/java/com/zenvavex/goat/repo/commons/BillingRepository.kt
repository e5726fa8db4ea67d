/*
 * Declares reactive calls for listing, fetching, creating, updating and deleting billing info
 * entities. Every default body throws NotImplementedError, so implementations override only the
 * calls they support.
 */
package com.zenvavex.goat.repo.commons

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity
import io.reactivex.Single

interface BillingRepository {

    fun getAll(refresh: Boolean): Single<List<BillingInfoEntity>> {
        throw NotImplementedError()
    }

    fun getBillingInfo(id: Int): Single<BillingInfoEntity> {
        throw NotImplementedError()
    }

    fun createBillingInfo(request: CreateBillingInfoRequest): Single<BillingInfoEntity> {
        throw NotImplementedError()
    }

    /**
     * Reuses the create request type for updates; billingInfoId picks which record changes.
     */
    fun updateBillingInfo(billingInfoId: Int, request: CreateBillingInfoRequest): Single<BillingInfoEntity> {
        throw NotImplementedError()
    }

    /**
     * Unlike address deletion, this emits a BillingInfoEntity rather than completing empty.
     */
    fun deleteBillingInfo(id: Int) : Single<BillingInfoEntity> {
        throw NotImplementedError()
    }

}
