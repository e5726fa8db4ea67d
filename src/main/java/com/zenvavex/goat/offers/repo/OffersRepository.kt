/*
 * Declares the data contract for a user's offers: streams of offers, their count and update
 * signals, and single calls to refresh, page through, update or delete offers and to fetch wants
 * and offer pricing data. Ongoing reads use Observable, one-shot results use Single or
 * Completable, and offer data is fetched through a suspend call.
 */
package com.zenvavex.goat.offers.repo

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OffersRepository {
    fun observeOfferUpdates(): Observable<Any>
    fun observeOffers(): Observable<OffersResponse.Offer>
    fun observeOfferCount(): Observable<Int>
    fun refreshOffers(): Completable
    fun deleteOffer(offerId: Int): Single<Want>
    suspend fun getWant(id: Int): Single<WantsResponse.Want>

    /**
     * The product is identified by template id plus an optional product id and optional slugs,
     * with a US size as a float and a required condition.
     */
    suspend fun getOfferData(
        productTemplateId: String,
        sizeUs: Float,
        condition: ShoeCondition,
        productId: Int?,
        productSlug: String?,
        productTemplateSlug: String?
    ): GetOfferDataResponse

    fun getOffers(
        filter: String,
        productCategory: String,
        page: Int
    ): Single<OffersResponse>

    fun getExpiringSoonOffers(): Single<ExpiringOffersResponse>
    fun updateOffer(
        offerId: Int,
        updateOffersOfferRequest: UpdateOffersOfferRequest,
        checkNewFees: Boolean
    ): Single<OffersResponse.Offer>
}
