/*
 * Implements the offers repository by forwarding offer and want calls to two API services. Rx
 * calls subscribe on the IO scheduler and share one error transformer; the suspend offer-data call
 * goes through the handler's executeRequest instead. getWant takes the longest path: it resolves
 * the current user, fetches the want, converts its size using the user's size settings, and then
 * copies fetched prices into a new want. The stream-based members throw
 * UnsupportedOperationException.
 */
package com.zenvavex.goat.user.offers.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.size.conversion.extensions.findSizeMetaMap
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import com.zenvavex.goat.user.offers.api.OffersApiService
import com.zenvavex.goat.user.offers.api.OffersDataApiService
import com.zenvavex.goat.user.offers.models.OffersProductCategory
import com.zenvavex.goat.user.offers.models.category
import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataRequest
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse
import com.nortevan.protos.buying.offers_data.api.v1.ProductCondition
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * [OffersRepository] implementation.
 *
 * @param apiService Used to call the api server.
 * @param ioScheduler The scheduler network requests are subscribed on.
 * @param errorConverter Used to convert [ResponseBody] error bodies sent by the server.
 */
class OffersRepositoryImpl(
    private val apiService: OffersApiService,
    private val offerDataApiService: OffersDataApiService,
    private val ioScheduler: Scheduler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val pXErrorHandler: PerimeterXHandler,
    private val userRepository: UserRepository,
    private val sizesRepository: SizeConversionRepository,
    private val getShoppingRegionInteractor: CountryProvider
) : OffersRepository {
    /**
     * A getter, so each access builds a new chain and cache() only shares the result within that
     * one Single. A logged-out user makes the Single fail with UserNotLoggedInError through
     * UserResultMapper.
     */
    private val currentUser get() = userRepository.getUser()
        .map(UserResultMapper)
        .cache()

    override fun observeOfferCount(): Observable<Int> {
        throw UnsupportedOperationException()
    }

    override fun observeOfferUpdates(): Observable<Any> {
        throw UnsupportedOperationException()
    }

    override fun observeOffers(): Observable<OffersResponse.Offer> {
        throw UnsupportedOperationException()
    }

    override fun refreshOffers(): Completable {
        throw UnsupportedOperationException()
    }

    /**
     * Each Single here subscribes on ioScheduler and is composed with pxErrorTransformer, which is
     * given both the handler and the converter for server error bodies.
     */
    override fun deleteOffer(offerId: Int): Single<Want> {
        return apiService.deleteOffer(offerId)
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
    }

    override fun getOffers(
        filter: String,
        productType: String,
        page: Int
    ): Single<OffersResponse> {
        // The ALL category is sent as null rather than as its category string; any other value is
        // passed through unchanged.
        val mappedProductType = if (productType == OffersProductCategory.ALL.category()) {
            null
        } else {
            productType
        }

        return apiService.getActiveOffers(mappedProductType, true, true, page)
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
    }

    override suspend fun getOfferData(
        productTemplateId: String,
        sizeUs: Float,
        condition: ShoeCondition,
        productId: Int?,
        productSlug: String?,
        productTemplateSlug: String?
    ): GetOfferDataResponse {
        // Arguments are positional: only the template id, US size, product id and condition carry
        // values, and the other fields are empty strings. A null productId also becomes an empty
        // string.
        val request = GetOfferDataRequest(
            productTemplateId,
            "",
            sizeUs,
            productId?.toString() ?: "",
            "",
            "",
            toProductCondition(condition),
            ""
        )
        // The country is awaited inside the request lambda, so its isoCode is read on each call.
        return pXErrorHandler.executeRequest(
            { offerDataApiService.getOfferPriceData(request, getShoppingRegionInteractor.awaitCountry().isoCode) },
            errorConverter
        )
    }

    private fun toProductCondition(condition: ShoeCondition) = when (condition) {
        // NEW and NEW_NO_DEFECTS both map to the no-defects condition. Any ShoeCondition not
        // listed maps to PRODUCT_CONDITION_INVALID.
        ShoeCondition.NEW,
        ShoeCondition.NEW_NO_DEFECTS ->
            ProductCondition.PRODUCT_CONDITION_NEW_NO_DEFECTS

        ShoeCondition.NEW_WITH_DEFECTS ->
            ProductCondition.PRODUCT_CONDITION_NEW_WITH_DEFECTS

        ShoeCondition.USED ->
            ProductCondition.PRODUCT_CONDITION_USED

        ShoeCondition.GOAT_CLEAN ->
            ProductCondition.PRODUCT_CONDITION_GOAT_CLEAN

        else ->
            ProductCondition.PRODUCT_CONDITION_INVALID
    }

    override fun getExpiringSoonOffers(): Single<ExpiringOffersResponse> {
        return apiService.getExpiringSoonOffers()
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
    }

    override suspend fun getWant(id: Int): Single<WantsResponse.Want> {
        // The user must resolve first, because the size lookup needs its gender and unit. The want
        // is fetched next, and the offer lookup runs last.
        return currentUser.flatMap { user ->
            apiService.getWantById(id)
                .subscribeOn(ioScheduler)
                .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
                .flatMap { want ->
                    val sizeMeta = lookupSizeMeta(want, user)
                    // Fallback order is converted size, then product size, then the want's own
                    // size. For example, with no size meta and no product, a want of size 10.5
                    // uses 10.5.
                    val usSize: Float = sizeMeta?.unitOnly?.size ?: want.product?.size ?: want.size
                    val isProductWant = want.product != null
                    // A want without a product needs a non-null productTemplate, or this line
                    // throws.
                    val slug = if (isProductWant) {
                        want.product!!.slug
                    } else {
                        want.productTemplate!!.slug
                    }
                    // rxSingle bridges the suspend offer lookup into the Single chain.
                    rxSingle {
                        resolveWantOffer(isProductWant, slug!!, want, usSize)
                    }
                }
        }
    }

    /**
     * Returns null if there is no conversion result, no map for the brand and gender, or no entry
     * for want.size. blockingGet waits on the calling thread until the conversion Single
     * completes.
     */
    private fun lookupSizeMeta(want: WantsResponse.Want, user: User): SizeMetaEntity? {
        // The template comes from the want itself, or else from its product; one of them must be
        // present.
        val productTemplate = want.productTemplate ?: want.product?.productTemplate!!

        return sizesRepository.getConvertedSizes(
            SizeConversionMapRequest(
                user.sizeGender,
                user.convertedSizeUnit,
                productTemplate.sizeUnit
            )
        )
            .map(SizeConversionMapper)
            .blockingGet()
            ?.findSizeMetaMap(productTemplate.sizeBrand, productTemplate.singleGender)
            ?.get(want.size)
    }

    private suspend fun resolveWantOffer(
        isProductWant: Boolean,
        slug: String,
        wantResponse: WantsResponse.Want,
        usSize: Float
    ): WantsResponse.Want {
        // Fetches the offer data of the product or template and copies its prices into the want
        val offerDataResponse = if (!isProductWant) {
            // Template lookups need the US size, while product lookups use only the slug.
            apiService.getProductTemplateOfferData(slug, usSize)
        } else {
            apiService.getProductOfferData(slug)
        }
        // The product is copied only when present, and the same highestOfferCents fills two
        // product fields and the want itself.
        return wantResponse.copy(
            product = wantResponse.product?.copy(
                localizedPriceCents = offerDataResponse.priceData?.find {
                    // This is an exact float match, so 10.5f finds an entry with sizeUs 10.5f but
                    // not one with 10.0f. With no match, localizedPriceCents becomes null.
                    it.sizeUs == usSize
                }?.priceCents,
                localizedHighestOfferCents = offerDataResponse.highestOfferCents,
                localizedProductHighestOfferCents = offerDataResponse.highestOfferCents
            ),
            localizedLowestPriceCents = offerDataResponse.lowestPriceCents,
            localizedHighestOfferCents = offerDataResponse.highestOfferCents
        )
    }

    /**
     * checkNewFees is passed straight to the API call, and the call gets the same scheduler and
     * error handling as the other Rx calls.
     */
    override fun updateOffer(
        offerId: Int,
        updateOffersOfferRequest: UpdateOffersOfferRequest,
        checkNewFees: Boolean
    ): Single<OffersResponse.Offer> {
        return apiService.updateOffer(offerId, updateOffersOfferRequest, checkNewFees)
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
    }

    /**
     * Delegates to toBrandSizeMap, turning a conversion entity into nested string-keyed maps that
     * end in a Float-keyed map of SizeMetaEntity.
     */
    private object SizeConversionMapper :
        (SizeConversionEntity) -> Map<String, Map<String, Map<Float, SizeMetaEntity>>> by SizeConversionEntity::toBrandSizeMap

    /**
     * LoggedIn yields its user, which must be non-null. Any other result throws
     * UserNotLoggedInError, which fails the enclosing Single.
     */
    private object UserResultMapper : (UserResult) -> User {
        override fun invoke(userResult: UserResult): User {
            return if (userResult is UserResult.LoggedIn) {
                userResult.user!!
            } else {
                throw UserNotLoggedInError
            }
        }
    }
}
