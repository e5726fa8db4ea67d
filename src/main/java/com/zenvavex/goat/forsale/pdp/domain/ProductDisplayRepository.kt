/*
 * Declares only the product detail data contract, so it holds no state and sets no call order
 * itself; Observable members may emit many times, Single members emit once or fail, and
 * Completable members report only success or failure.
 */
package com.zenvavex.goat.forsale.pdp.domain

import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedCollection
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedProduct
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Pair

/**
 * Product detail data source. Reads return Rx streams; the login check (isLoggedIn) is
 * synchronous.
 */
interface ProductDisplayRepository {
    fun observeProductDisplay(): Observable<ProductDisplay>
    fun getLatestProductDisplay(): Single<ProductDisplay>
    /**
     * Delivers the product and its microposts together in one Single, so a caller does not have to
     * combine the two streams itself.
     */
    fun getProductDisplayWithMicroposts(): Single<Pair<ProductDisplay, List<MicropostModel>>>
    fun observeMicroposts(): Observable<List<MicropostModel>>
    fun getCollections(): Single<List<RecommendedCollection>>
    fun refreshMicroposts(): Completable
    fun uploadPhoto(photoPath: String): Completable
    fun isLoggedIn(): Boolean
    fun observeRecommendedProductIds(isRecommendedProduct: Boolean): Observable<List<Int>>
    fun getProductDisplay(): Single<ProductDisplay>
    fun getRecommendations(): Single<List<RecommendedProduct>>
    fun clearCache(): Completable
    fun observeLoading(): Observable<Boolean>
}
