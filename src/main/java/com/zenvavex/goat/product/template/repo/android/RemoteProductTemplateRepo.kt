/*
 * Fetches product templates and variants from the API service, scoped to the shopping country that
 * the country provider supplies. Template loads bridge the suspending country lookup into RxJava,
 * send its ISO code with the slug, subscribe on the injected scheduler, and map the response to an
 * entity. fetchProductTemplate simply repeats the load, with no caching here, and clear is not
 * supported.
 */
package com.zenvavex.goat.product.template.repo.android

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.product.template.api.ProductTemplateApiService
import com.zenvavex.goat.product.template.models.mapper.toEntity
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

class RemoteProductTemplateRepo(
    private val productTemplateApiService: ProductTemplateApiService,
    private val getShoppingRegionInteractor: CountryProvider,
    private val ioScheduler: Scheduler
) : ProductTemplateRepository {

    /**
     * rxSingle runs its block for each subscriber, so the country is awaited again on every
     * subscription.
     */
    override fun loadProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> =
        rxSingle { getShoppingRegionInteractor.awaitCountry() }
            .flatMap { country ->
                productTemplateApiService.getProductTemplate(
                    productTemplateSlug,
                    country.isoCode
                )
            }
            .subscribeOn(ioScheduler)
            .map { it.toEntity() }

    override fun fetchProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> =
        loadProductTemplate(productTemplateSlug)

    override fun clear() = throw UnsupportedOperationException()

    /**
     * The country is awaited before the API call. The result is the first element the API returns,
     * or null when that result is empty.
     */
    override suspend fun fetchProductVariants(
        productTemplateId: Int,
        size: Float,
        shoeCondition: ShoeCondition
    ) = productTemplateApiService.getProductVariant(
        productTemplateId,
        size,
        shoeCondition.string,
        getShoppingRegionInteractor.awaitCountry().isoCode
    ).getOrNull(0)
}
