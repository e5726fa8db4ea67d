package com.zenvavex.goat.repo.billing

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * Manages access to [BillingInfoEntity] data by asking [BillingRemoteRepository]
 */
class BillingDataRepository @Inject constructor(private val remoteRepo: BillingRemoteRepository) :
    BillingRepository,
    SingleTransformer<BillingInfoEntity, BillingInfoEntity> {

    /**
     * One replaying request per id. Being a WeakHashMap, an entry may vanish once its key is no
     * longer strongly reachable, and the next lookup then starts a new request.
     */
    private val getBillingInfoRequests = WeakHashMap<Int, Single<BillingInfoEntity>>()

    /**
     * Subscribers receive results on the io scheduler, because the last observeOn decides where
     * emissions are delivered.
     */
    override fun apply(upstream: Single<BillingInfoEntity>): SingleSource<BillingInfoEntity> {
        return upstream
            .observeOn(Schedulers.single())
            .observeOn(Schedulers.io())
    }

    override fun createBillingInfo(request: CreateBillingInfoRequest): Single<BillingInfoEntity> {
        return remoteRepo.createBillingInfo(request).compose(this)
    }

    override fun deleteBillingInfo(id: Int): Single<BillingInfoEntity> {
        // Results arrive on the single scheduler rather than through compose(this).
        return remoteRepo.deleteBillingInfo(id).doOnSuccess { getBillingInfoRequests.remove(id) }
            .observeOn(Schedulers.single())
    }

    override fun getAll(refresh: Boolean): Single<List<BillingInfoEntity>> {
        return remoteRepo.getAll(refresh).doOnSuccess { if (refresh) getBillingInfoRequests.clear() }
            .observeOn(Schedulers.single())
    }

    /**
     * Negative ids fail through onError instead of throwing, and 0 is accepted. The cached Single
     * makes one call for all subscribers and replays its result; a failed one is dropped, so the
     * next call asks again.
     */
    override fun getBillingInfo(id: Int): Single<BillingInfoEntity> {
        if (id < 0) return Single.error<BillingInfoEntity>(
            IllegalArgumentException(
                "billing info id cannot be less than 0," +
                        " are you trying to find dummy data?"
            )
        )

        // Check if we have a request with the provided [id] cached
        val existingRequest = getBillingInfoRequests[id]
        // Return the cached request if found
        if (existingRequest != null) return existingRequest

        // Else, create a request
        val newRequest = remoteRepo.getBillingInfo(id).compose(this)
            .doOnError { getBillingInfoRequests.remove(id) }.cache()
        // Cache the created request
        getBillingInfoRequests[id] = newRequest
        // Return the created request
        return newRequest
    }

    override fun updateBillingInfo(
        billingInfoId: Int,
        request: CreateBillingInfoRequest
    ): Single<BillingInfoEntity> {
        return remoteRepo.updateBillingInfo(billingInfoId, request).compose(this)
    }
}
