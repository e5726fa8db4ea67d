/*
 * Fetches the user's offer from the offers API, by product id or by slug and size. Each call is
 * wrapped in the PerimeterX handler, and all calls share one converter for HTTP error bodies.
 */
package com.nortevan.buybar.offer.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.user.offers.api.OffersApiService
import com.zenvavex.goat.user.offers.models.response.FindOfferResponse
import com.nortevan.buybar.offer.repo.OfferRepository
import dagger.Reusable
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

@Reusable
internal class OfferRepositoryImpl @Inject constructor(
    private val offerTabApiService: OffersApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) : OfferRepository {

    /**
     * The !! throws a NullPointerException inside the request lambda when the service returns
     * null, so this method never returns a null response.
     */
    override suspend fun findUserOffer(productId: Int): FindOfferResponse =
        perimeterXErrorHandler.executeRequest(
            networkRequest = { offerTabApiService.findUserOffer(productId)!! },
            httpErrorConverter = errorConverter,
        )

    /**
     * Calls the service method of the same name as findUserOffer, but with slug and size
     * arguments, which selects the other overload.
     */
    override suspend fun findUserOfferForSize(
        productTemplateSlug: String,
        size: Float,
    ): FindOfferResponse =
        perimeterXErrorHandler.executeRequest(
            networkRequest = {
                offerTabApiService.findUserOffer(
                    productTemplateSlug = productTemplateSlug,
                    size = size,
                )!!
            },
            httpErrorConverter = errorConverter,
        )
}
