/*
 * Serves addresses from a local cache and falls back to the remote repository. It updates the
 * cache after each successful remote create, refresh and delete. Cache writes run on
 * Schedulers.single(), and emissions then move to Schedulers.io(). Per-id Singles are memoized in
 * a map that refresh and delete clear.
 */
package com.zenvavex.goat.repo.address

import android.content.Context

import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.cache.AddressCache
import com.zenvavex.goat.repo.commons.model.AddressEntity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

import java.util.WeakHashMap

import javax.inject.Inject

import timber.log.Timber

class AddressDataRepository @Inject constructor(
    private val cache: AddressCache,
    private val remoteRepo: AddressRemoteRepository,
    context: Context
) : AddressRepository {

    /**
     * Writing on the single-thread scheduler keeps cache writes from separate streams from running
     * at the same time.
     */
    private val writeTransformer = SingleTransformer<AddressEntity, AddressEntity> { observable ->
            observable.observeOn(Schedulers.single()).doOnSuccess { address -> cache.putAddress(address) }
                .observeOn(Schedulers.io())
        }
    /**
     * Keyed by id. Holds the Single built per id until it fails or the addresses are refreshed or
     * it is deleted, so repeat calls reuse it instead of reading the cache or network again.
     */
    private val getAddressRequests: WeakHashMap<Int, Single<AddressEntity>> = WeakHashMap()

    // Deletes the old on-device address database file if it is still present
    init {
        try {
            val databasePath = context.getDatabasePath("addressDatabase")
            if (databasePath?.exists() == true) {
                databasePath.delete()
            }
        } catch (exception: Exception) {
            // Failures are only logged, so construction never fails here.
            Timber.d(exception)
        }
    }

    override fun createAddress(request: AddressRequest): Single<AddressEntity> {
        return remoteRepo.createAddress(request).compose(writeTransformer)
    }

    override fun getAddress(id: Int): Single<AddressEntity> {
        return if (id < 0)
            Single.error(IllegalArgumentException("address id cannot be less than 0, are you trying to find dummy data?"))
        else getAddressRequests[id] ?: try {
            Single.just(cache.getAddress(id))
        } catch (dv : NoSuchValueError) {
                remoteRepo.getAddress(id).compose(writeTransformer)
                    .doOnError { getAddressRequests.remove(id) }.cache()
            }.apply { getAddressRequests[id] = this }

        }

    override fun getAll(refresh: Boolean): Single<List<AddressEntity>> {
        // With refresh, the memos and the cache are replaced by the server list once it arrives.
        // Without refresh, the cache is read at call time.
        return if (refresh) remoteRepo.getAll(refresh)
            .observeOn(Schedulers.single())
            .doOnSuccess { addresses ->
                getAddressRequests.clear()
                cache.clear().also { addresses.forEach(cache::putAddress) }
            }
            .observeOn(Schedulers.io())
        else
            Single.just(cache.getAll())
    }

    override fun deleteAddress(id: Int): Completable {
        return remoteRepo.deleteAddress(id)
            .observeOn(Schedulers.single())
            .doOnComplete {
                // Runs only after the server delete completes, so later reads don't return the
                // removed address.
                getAddressRequests.remove(id)
                cache.deleteAddress(id)
            }
            .observeOn(Schedulers.io())
    }
}
