/*
 * Implements the wants repository over the wants API, running each call on the I/O scheduler
 * through a PerimeterX error transformer built with the shared error converter. Fetching one want
 * first resolves the logged-in user, then loads the want, works out its US size through the size
 * conversion repository, and fetches product or template offer data to fill in localized prices.
 * Listing, creating and deleting map closely onto API calls, while refresh, delete observation and
 * cache clearing throw.
 */
package com.zenvavex.goat.user.wants.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.size.conversion.extensions.findSizeMetaMap
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.wants.api.WantsApiService
import com.zenvavex.goat.user.wants.models.DeleteWantResult
import com.zenvavex.goat.user.wants.models.WantsProductCategory
import com.zenvavex.goat.user.wants.models.category
import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.requests.UpdateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.zenvavex.goat.user.wants.repo.WantsRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Converter

internal class WantsRepositoryImpl(
    private val apiService: WantsApiService,
    private val ioScheduler: Scheduler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val pXErrorHandler: PerimeterXHandler,
    private val userRepository: UserRepository,
    private val sizesRepository: SizeConversionRepository
): WantsRepository {
    /**
     * Built anew on each access, so a not-logged-in result from an earlier call is not replayed to
     * later callers.
     */
    private val userSingle get() = userRepository.getUser().map { if(it is UserResult.LoggedIn) it.user!! else throw UserNotLoggedInError }
        .cache()

    override fun observeRefresh(): Observable<Any> = throw UnsupportedOperationException()
    override fun observeDeletes(): Observable<Int> = throw UnsupportedOperationException()

    /**
     * Fails with UserNotLoggedInError before any want request when the user result is not
     * LoggedIn; the user is needed to choose size conversion units.
     */
    override fun getWant(id: Int): Single<WantsResponse.Want> = userSingle.flatMap { user ->
        apiService.getWantById(id)
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .flatMap { wantResponse ->
                val metaSizes = wantResponse.findSizeMeta(user)
                // Prefers the converted unit-only size, then the product's size, then the want's
                // own size; for example, with no size meta and no product, the want's size is
                // used.
                val usSize = metaSizes?.unitOnly?.size ?: wantResponse.product?.let { it.size ?: wantResponse.size } ?: wantResponse.size
                // With a product attached, offer data comes from the product endpoint; otherwise
                // it comes from the template endpoint, which also takes the size.
                val canGetOfferData = wantResponse.product != null
                // Throws if the chosen product or template, or its slug, is null.
                val slug = (if (canGetOfferData) wantResponse.product!!.slug else wantResponse.productTemplate!!.slug)!!
                wantResponse.attachOfferData(canGetOfferData, slug, usSize)
            }
    }

    /**
     * @see com.zenvavex.goat.user.wants.api.WantsApiService.updateOfferData
     */
    override suspend fun updateWantOffer(
        offerId: Int,
        updateOffersOfferRequest: UpdateWantsOfferRequest,
        checkNewFees: Boolean
    ): WantsResponse.Want = pXErrorHandler.executeRequest({ apiService.updateOfferData(offerId, updateOffersOfferRequest, checkNewFees) }, errorConverter)

    override fun createWantOffer(createWantsOfferRequest: CreateWantsOfferRequest): Single<WantsResponse.Want> = apiService.createWantOffer(createWantsOfferRequest)
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(pXErrorHandler, errorConverter))

    override fun clearCache(): Nothing = throw UnsupportedOperationException()

    /**
     * The exception is raised when the method is called, not when the result is subscribed to.
     */
    override fun clearCacheCompletable(): Completable = throw UnsupportedOperationException()

    /**
     * Pairs the API result with the requested id so callers can tell which want it belongs to.
     */
    override fun deleteWant(wantId: Int): Single<DeleteWantResult> = apiService.deleteWant(wantId)
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
        .map { DeleteWantResult(it, wantId) }

    /**
     * The ALL category is passed on as null rather than as its own category string.
     */
    override fun getWants(filter: String, productCategory: String, page: Int): Single<WantsResponse> = apiService.getWants(
        filter,
        productCategory.takeIf { it != WantsProductCategory.ALL.category() },
        true,
        true,
        page
    )
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(pXErrorHandler, errorConverter))

    /**
     * The single API response becomes an Observable that emits once and completes.
     */
    override fun getWantedProducts(): Observable<WantedProducts> = apiService.getWantedProducts()
        .subscribeOn(ioScheduler)
        .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
        .toObservable()

    private fun WantsResponse.Want.attachOfferData(
        isProduct: Boolean,
        slug: String,
        usSize: Float
    ): Single<WantsResponse.Want> = (if(isProduct) apiService.getProductOfferData(slug)
    else apiService.getProductTemplateOfferData(slug, usSize))
        .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
        .map { offerDataResponse ->
            var result = this

            // Only a want with a product gets product-level fields; the price comes from the
            // priceData entry whose US size equals usSize exactly, and is null when none matches.
            product?.let { product ->
                result = result.copy(product = product.copy(
                    localizedPriceCents = offerDataResponse.priceData?.find { it.sizeUs == usSize }?.priceCents,
                    localizedHighestOfferCents = offerDataResponse.highestOfferCents,
                    localizedLowestPriceCents = offerDataResponse.lowestPriceCents
                ))
            }

            // The want itself always gets the lowest price and highest offer, whether or not a
            // product was attached.
            result.copy(
                localizedLowestPriceCents = offerDataResponse.lowestPriceCents,
                localizedHighestOfferCents = offerDataResponse.highestOfferCents
            )
        }

    /**
     * Blocks the calling thread until the size conversion map arrives; returns null when the brand
     * and gender lookup or this want's size finds no entry.
     */
    private fun WantsResponse.Want.findSizeMeta(user: User): SizeMetaEntity? {
        // Throws if the want has neither its own template nor a product that carries one.
        val template = (productTemplate ?: product?.productTemplate)!!
        return sizesRepository.getConvertedSizes(SizeConversionMapRequest(user.sizeGender, user.convertedSizeUnit, template.sizeUnit))
            .map { it.toBrandSizeMap() }
            .blockingGet()
            ?.findSizeMetaMap(template.sizeBrand, template.singleGender)
            ?.get(size)
    }
}
