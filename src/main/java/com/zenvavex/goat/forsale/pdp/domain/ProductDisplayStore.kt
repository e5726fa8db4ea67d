/*
 * Holds the current product display and micropost list in two BehaviorRelays, each replaying its
 * latest value to new subscribers. Writers push values through the update methods, and readers
 * either follow every value or take one through the Once methods. Relays never complete, so a Once
 * Single subscribed before any update waits for the first value instead of failing.
 */
package com.zenvavex.goat.forsale.pdp.domain

import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.legacy.repo.WantEntity
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * In-memory holder of the displayed product and its microposts.
 */

class ProductDisplayStore {
    private var wantsBySize = mapOf<Float, WantEntity>()
    private val productTemplate = BehaviorRelay.create<ProductDisplay>()

    /**
     * hide() returns a plain Observable, so callers cannot cast it back to the relay and push
     * values into it.
     */
    fun observeProductDisplay(): Observable<ProductDisplay> =
        productTemplate.hide()

    /**
     * Takes the relay's current value right away if one is set; otherwise it waits for the next
     * update.
     */
    fun getProductDisplayOnce(): Single<ProductDisplay> =
        observeProductDisplay().firstOrError()


    private val microposts = BehaviorRelay.create<List<MicropostModel>>()
    fun observeMicroposts(): Observable<List<MicropostModel>> =
        microposts.hide()

    fun getMicropostsOnce(): Single<List<MicropostModel>> =
        observeMicroposts().firstOrError()

    /**
     * fromCallable defers the write, so the relay changes only when the returned Completable is
     * subscribed.
     */
    fun updateProductDisplay(
        productDisplay: ProductDisplay
    ): Completable =
        Completable.fromCallable { productTemplate.accept(productDisplay) }

    /**
     * Subscribing twice pushes the same list twice, and observers see both emissions.
     */
    fun updateMicroposts(
        microposts: List<MicropostModel>
    ): Completable =
        Completable.fromCallable { this.microposts.accept(microposts) }
}
