/*
 * Fetches, creates, searches and updates products through the remote API service, and maps each
 * response into a ProductEntity. Most chains subscribe on the io scheduler and pass through
 * pxErrorTransformer, which takes the PerimeterX handler and the error converter. Photo upload
 * instead uses httpErrorTransformer, which takes only the converter. Product reads first resolve
 * the shopping country by bridging a coroutine into a Single. They then fill in offer prices from
 * one of two offer endpoints, chosen by the product's isFungible flag.
 */
package com.nortevan.product.implementation

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.httpErrorTransformer
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.nortevan.product.api.ProductApiService
import com.nortevan.product.api.ProductResponse
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.models.CreateProductRequest
import com.nortevan.product.implementation.mapper.toEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Converter
import com.nortevan.product.api.CreateProductRequest as ApiCreateProductRequest

/**
 * The error converter is passed to the error transformer of every public call, so failures from
 * all endpoints are parsed the same way.
 */
class ProductRemoteRepository(
    private val apiService: ProductApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val getShoppingRegionInteractor: CountryProvider,
    private val getUserInteractor: UserResultInteractor,
) : ProductRepository {

    /**
     * Looks offers up by the individual product slug. The offer's highestOfferCents is written
     * into both localizedHighestOfferCents and localizedProductHighestOfferCents, so those two
     * fields always match afterwards. It sets no scheduler itself, so it runs on whatever thread
     * the caller's upstream emits on.
     */
    private fun getProductOfferData(
        productSlug: String,
        productResponse: ProductResponse
    ): Single<ProductEntity> {
        return apiService.getProductOfferData(productSlug)
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
            .map { offerData ->
                // Merge the fetched offer prices into the product before mapping
                productResponse.copy(
                    localizedHighestOfferCents = offerData.highestOfferCents,
                    localizedLowestPriceCents = offerData.lowestPriceCents,
                    localizedProductHighestOfferCents = offerData.highestOfferCents
                ).toEntity()
            }
    }

    /**
     * Looks offers up by the template slug plus the response's size, rather than by one product.
     * Prices therefore describe that template in that size, and are copied into the same three
     * fields as in the product-slug lookup.
     */
    private fun getProductTemplateOfferData(
        productResponse: ProductResponse
    ): Single<ProductEntity> {
        return apiService.getProductTemplateOfferData(
            productResponse.productTemplate.slug,
            productResponse.size
        )
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
            .map { offerData ->
                productResponse.copy(
                    localizedHighestOfferCents = offerData.highestOfferCents,
                    localizedLowestPriceCents = offerData.lowestPriceCents,
                    localizedProductHighestOfferCents = offerData.highestOfferCents
                ).toEntity()
            }
    }

    /**
     * Copies the domain request into the API body one field at a time, with no conversion. The
     * created product is mapped straight to an entity with no offer lookup, so its localized offer
     * fields are whatever the create response returned.
     */
    override fun createProduct(createProductRequest: CreateProductRequest): Single<ProductEntity> {
        return apiService.createProduct(
            ApiCreateProductRequest(
                ApiCreateProductRequest.Body(
                    productTemplateId = createProductRequest.productTemplateId,
                    userId = createProductRequest.userId,
                    status = createProductRequest.status,
                    saleStatus = createProductRequest.saleStatus,
                    size = createProductRequest.size,
                    sizeUnit = createProductRequest.sizeUnit,
                    shoeCondition = createProductRequest.shoeCondition,
                    boxCondition = createProductRequest.boxCondition,
                    priceCents = createProductRequest.priceCents,
                    hasDiscoloration = createProductRequest.hasDiscoloration,
                    hasMissingInsoles = createProductRequest.hasMissingInsoles,
                    hasScuffs = createProductRequest.hasScuffs,
                    hasDefects = createProductRequest.hasDefects,
                    hasTears = createProductRequest.hasTears,
                    missingItems = createProductRequest.missingItems,
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
            .map { it.toEntity() }
    }

    override fun getProduct(
        productSlug: String,
        shouldShowLandedCost: Boolean,
        forceFetch: Boolean,
    ): Single<ProductEntity> {
        // The country is awaited before the request so that its ISO code is available. The
        // subscribeOn placed further down still moves this whole upstream, including the
        // coroutine's subscription, onto io.
        return rxSingle {
            getShoppingRegionInteractor.awaitCountry()
        }
            .flatMap {
                // The country is resolved on every call, but its code is sent only when landed
                // cost is wanted. For example, shouldShowLandedCost = false always sends a null
                // countryCode.
                apiService.getProduct(
                    productSlug = productSlug,
                    countryCode = if (shouldShowLandedCost) it.isoCode else null,
                )
            }
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
            .zipWith(getUserInteractor.getUser()) { productResponse, user ->
                return@zipWith Pair(productResponse, user)
            }
            .flatMap { (productResponse, user) ->
                // Offer data is only fetched for a signed-in user
                if (user.user != null) {
                    // A fungible response goes to the template-and-size lookup; anything else goes
                    // to the product-slug lookup. Both results replace the response's localized
                    // offer prices.
                    when (productResponse.isFungible) {
                        true -> getProductTemplateOfferData(productResponse = productResponse)
                        false -> getProductOfferData(
                            productSlug = productSlug,
                            productResponse = productResponse
                        )
                    }
                } else {
                    // For a signed-out user no offer request is made. The entity keeps the
                    // localized price fields exactly as the product response carried them.
                    Single.just(productResponse.toEntity())
                }
            }
    }

    override fun searchProducts(
        productTemplateSlug: String,
        usSize: Float,
        withDefects: Boolean?,
        shoeCondition: ShoeCondition,
        goatClean: Boolean?,
        page: Int,
        sortBy: String
    ): Single<List<ProductEntity>> {
        // Unlike getProduct, the country code is always sent here. The mapped list is delivered
        // downstream on io because of the trailing observeOn.
        return rxSingle {
            getShoppingRegionInteractor.awaitCountry()
        }
            .flatMap {
                apiService.searchProducts(
                    productTemplateSlug = productTemplateSlug,
                    size = usSize,
                    shoeCondition = shoeCondition.string,
                    page = page,
                    goatClean = goatClean,
                    sortBy = sortBy,
                    withDefects = withDefects,
                    countryCode = it.isoCode
                )
            }
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
            .map {
                // A null products field becomes an empty list, so a page with no results emits an
                // empty list rather than failing.
                it.products.orEmpty().map {
                    it.toEntity()
                }
            }
            .observeOn(Schedulers.io())
    }

    /**
     * After the flag is updated, offer prices are fetched again by the same fungible check as
     * getProduct. There is no signed-in-user check here, so the offer request is made for every
     * caller.
     */
    override fun setProductNoTag(productSlug: String, noShoeTag: Boolean): Single<ProductEntity> {
        return apiService.setProductNoTag(productSlug, noShoeTag)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
            .flatMap { productResponse ->
                when (productResponse.isFungible) {
                    true -> getProductTemplateOfferData(productResponse = productResponse)
                    false -> getProductOfferData(
                        productSlug = productSlug,
                        productResponse = productResponse
                    )
                }
            }
    }

    /**
     * Emits an Observable rather than a Single. Errors go through httpErrorTransformer without the
     * PerimeterX handler. The offer lookup always takes the product-slug path, using the slug from
     * the upload response instead of one passed in.
     */
    override fun uploadProductPhoto(productId: Int, image: MultipartBody.Part): Observable<ProductEntity> {
        return apiService.uploadPhoto(productId, image)
            .subscribeOn(Schedulers.io())
            .compose(httpErrorTransformer(errorConverter))
            .flatMap { productResponse ->
                getProductOfferData(
                    productSlug = productResponse.slug,
                    productResponse = productResponse
                ).toObservable()
            }
    }

}
