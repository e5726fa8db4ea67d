/*
 * Turns each billing call on GoatApiClient into a Single that subscribes on the io scheduler and
 * maps the API response to BillingInfoEntity with toEntity. No caching happens here, and errors
 * from the client pass through unchanged; BillingDataRepository adds its cache and scheduler hops
 * on top.
 */
package com.zenvavex.goat.repo.billing

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BillingRemoteRepository @Inject constructor(private val goatApiService: GoatApiClient) : BillingRepository {

    override fun createBillingInfo(request: CreateBillingInfoRequest): Single<BillingInfoEntity> {
        // subscribeOn makes subscribing to the client's Single happen on the io scheduler, and
        // toEntity then runs on whichever thread that Single emits on.
        return goatApiService.createBillingInfo(request)
            .subscribeOn(Schedulers.io())
            .map { it.toEntity() }
    }

    override fun deleteBillingInfo(id: Int): Single<BillingInfoEntity> {
        return goatApiService.deleteBillingInfo(id)
            .subscribeOn(Schedulers.io())
            .map { it.toEntity() }
    }

    override fun getAll(refresh: Boolean): Single<List<BillingInfoEntity>> {
        // Unwraps the billingInfos list from the response and converts each element, keeping its
        // order, so an empty list stays empty.
        return goatApiService.getAllBillingInfos()
            .subscribeOn(Schedulers.io())
            .map { response -> response.billingInfos.map { it.toEntity() } }
    }

    override fun getBillingInfo(id: Int): Single<BillingInfoEntity> {
        return goatApiService.getBillingInfo(id)
            .subscribeOn(Schedulers.io())
            .map { it.toEntity() }
    }

    override fun updateBillingInfo(
        billingInfoId: Int,
        request: CreateBillingInfoRequest
    ): Single<BillingInfoEntity> {
        return goatApiService.updateBillingInfo(billingInfoId, request)
            .subscribeOn(Schedulers.io())
            .map { it.toEntity() }
    }
}
