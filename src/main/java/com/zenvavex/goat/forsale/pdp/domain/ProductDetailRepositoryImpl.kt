/*
 * Builds and serves one product's detail data for the slug passed at construction, drawing on a
 * product template repository, a display store, buy-bar stock data, recommendation and collection
 * endpoints, wanted-product ids and micropost uploads. Templates fetched or loaded from the
 * repository pass through toProductDisplay, which suspends inside rxSingle to read buy-bar data
 * and derive new and used availability before mapping. Recommendations and collections are built
 * once as cached Singles held in fields, so all their subscribers share one request. The display
 * store holds the product display and microposts between calls; several methods read from it and
 * refreshMicroposts and clearCache write to it.
 */
package com.zenvavex.goat.forsale.pdp.domain

import android.content.SharedPreferences
import android.content.res.Resources
import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.StockStatus
import com.zenvavex.goat.forsale.domain.DomainContext
import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.domain.mapper.toProductDisplay
import com.zenvavex.goat.forsale.domain.mapper.toProductModel
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedCollection
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedProduct
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.micropost.repo.MicropostRepository
import com.zenvavex.goat.owns.add.interactor.UserOwnSizesInteractor
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.repo.commons.ProductVariantRepository
import com.zenvavex.goat.repo.commons.WantRepository
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.interactor.WantedProductIds
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.utils.core.Result2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Every fetch is keyed by slug; surpriseDropId is read only by getLatestProductDisplay, which
 * asserts it is non-null.
 */
class ProductDetailRepositoryImpl(
    private val slug: String,
    private val surpriseDropId: String?,
    private val micropostRepo: MicropostRepository,
    private val deviceIdProvider: DomainContext,
    private val goatApiClient: GoatApiClient,
    private val repo: ProductTemplateRepository,
    private val sizesRepository: SizeConversionRepository,
    private val userCache: UserCache,
    private val mParticleRepository: AnalyticsTracker,
    private val wantRepository: WantRepository,
    private val getOwnsInteractor: UserOwnSizesInteractor,
    private val productTemplateDomainCache: ProductDisplayStore,
    private val sharedPreferences: SharedPreferences,
    private val currenciesRepository: CurrencyRepository,
    private val promocodeRepository: PromocodeRepository,
    private val productVariantRepository: ProductVariantRepository,
    private val wantedProductsInteractor: WantedProductIds,
    private val activeDropFetcher: ActiveDropFetcher,
    private val getBuyBarDataInteractor: BuyBarDataRepository,
    private val getShoppingRegionInteractor: CountryProvider,
    private val resources: Resources
) : ProductDisplayRepository {

    /**
     * Building this field subscribes to nothing; cache() makes the first subscriber trigger the
     * requests and replays the result, or error, to later ones. The currency is the first selected
     * value, and only the first wanted-id list is used, or an empty list if that stream completes
     * without emitting.
     */
    private val recommendedProducts: Single<List<RecommendedProduct>> =
        Single.zip(
            goatApiClient.getRecommendedProductTemplates(slug, DEFAULT_RECOMMENDATIONS_AMOUNT),
            currenciesRepository.observeSelectedCurrency().firstOrError()
        ) { productTemplates, currency ->
            productTemplates to currency
        }.flatMap { (productTemplates, currency) ->
            observeRecommendedProductIds(true)
                .map { ProductDisplayMapper.mapToList(productTemplates, currency, it) }
                .first(emptyList())
        }.cache()

    /**
     * Asks for at most MAX_AMOUNT_OF_COLLECTIONS (4) collections and caches the mapped result the
     * same way as recommendations.
     */
    private val recommendedCollections: Single<List<RecommendedCollection>> =
        goatApiClient.getRecommendedCollections(slug, MAX_AMOUNT_OF_COLLECTIONS)
            .map(RecommendedCollectionsMapper::map)
            .cache()


    /**
     * Removes nothing: it refetches the slug's microposts and writes them into the display store.
     */
    override fun clearCache(): Completable {
        return micropostRepo.getMicroposts(slug)
            .map(MicropostsMapper::map)
            .flatMapCompletable { productTemplateDomainCache.updateMicroposts(it) }
    }

    override fun getRecommendations(): Single<List<RecommendedProduct>> {
        return recommendedProducts
    }

    /**
     * The Boolean stream comes from a Single, so it emits once: the owned sizes for the fetched
     * template's id, mapped by OwnedSizesMapper.
     */
    override fun observeLoading(): Observable<Boolean> {
        return repo.fetchProductTemplate(slug)
            .flatMap { getOwnsInteractor.getUserOwnSizes(it.id) }
            .map(OwnedSizesMapper::map)
            .toObservable()
    }

    private fun toProductDisplay(product: ProductTemplateEntity): Single<ProductDisplay> {
        return rxSingle {
            // The safe cast turns any non-success result into null, so both availability flags
            // below become null rather than false.
            val buyBarData =
                (getBuyBarDataInteractor.getBuyBarData(slug) as? Result2.Success)?.data
            // Example: items [NEW in stock, USED NOT_IN_STOCK] give newItemAvailable true and
            // usedItemAvailable false.
            val newItemAvailable = buyBarData?.any { it.isNewCondition && it.isInStock }
            val usedItemAvailable = buyBarData?.any { it.isUsedCondition && it.isInStock }
            product.toProductDisplay(resources, newItemAvailable, usedItemAvailable)
        }
    }

    /**
     * Any status other than NOT_IN_STOCK counts as in stock.
     */
    private val BuyBarDataItem.isInStock: Boolean
        get() = stockStatus != StockStatus.NOT_IN_STOCK

    /**
     * All three new variants count as new; conditions outside this and the used set count as
     * neither.
     */
    private val BuyBarDataItem.isNewCondition: Boolean
        get() = shoeCondition == ShoeCondition.NEW || shoeCondition == ShoeCondition.NEW_WITH_DEFECTS || shoeCondition == ShoeCondition.NEW_NO_DEFECTS

    /**
     * GOAT_CLEAN is grouped with USED.
     */
    private val BuyBarDataItem.isUsedCondition: Boolean
        get() = shoeCondition == ShoeCondition.USED || shoeCondition == ShoeCondition.GOAT_CLEAN

    /**
     * Goes straight to the repository and does not write the result into the display store.
     */
    override fun getProductDisplay(): Single<ProductDisplay> {
        return repo.fetchProductTemplate(slug)
            .flatMap { productTemplate -> toProductDisplay(productTemplate) }

    }

    override fun getCollections(): Single<List<RecommendedCollection>> {
        return recommendedCollections
    }

    /**
     * With no cached user this emits one empty list and never queries wanted products; otherwise
     * each wanted-products emission is mapped, passing this repository to the mapper.
     */
    override fun observeRecommendedProductIds(isRecommendedProduct: Boolean): Observable<List<Int>> {
        return userCache.read()?.let {
            wantedProductsInteractor.getWantedProducts().flatMap { wantedProducts ->
                WantedProductsMapper.map(isRecommendedProduct, this@ProductDetailRepositoryImpl, wantedProducts)
            }
        } ?: Observable.just(emptyList())
    }

    /**
     * Emits only after both store reads succeed, pairing their values.
     */
    override fun getProductDisplayWithMicroposts(): Single<Pair<ProductDisplay, List<MicropostModel>>> {
        return Single.zip(
            productTemplateDomainCache.getProductDisplayOnce(),
            productTemplateDomainCache.getMicropostsOnce()
        ) { productDisplay, microposts -> productDisplay to microposts }
    }

    /**
     * Uses loadProductTemplate rather than fetchProductTemplate and updates only the stored
     * product display, not the microposts.
     */
    override fun refreshMicroposts(): Completable {
        return repo.loadProductTemplate(slug)
            .flatMap { productTemplate -> toProductDisplay(productTemplate) }
            .toObservable()
            .flatMapCompletable { productDisplay -> productTemplateDomainCache.updateProductDisplay(productDisplay) }
    }

    override fun isLoggedIn(): Boolean {
        return userCache.read() != null
    }

    /**
     * With a null surpriseDropId the !! throws inside the rxSingle block, and the Single ends with
     * that error.
     */
    override fun getLatestProductDisplay(): Single<ProductDisplay> {
        return rxSingle { activeDropFetcher.getUserDropUnsafe(surpriseDropId!!, true) }
            .map { it.toProductModel() }
    }

    /**
     * Falls back to fetching and mapping only when the store completes without emitting; the
     * fallback display is not saved to the store.
     */
    override fun observeProductDisplay(): Observable<ProductDisplay> {
        return productTemplateDomainCache.observeProductDisplay()
            .switchIfEmpty(
                repo
                    .fetchProductTemplate(slug)
                    .flatMap { product -> toProductDisplay(product) }
                    .toObservable()
            )
    }

    /**
     * Takes the stored display id and the first cached user, both as strings, and
     * PhotoUploadMapper turns them with the path into the multipart map and file part.
     */
    override fun uploadPhoto(photoPath: String): Completable {
        return Single.zip(
            productTemplateDomainCache.getProductDisplayOnce(),
            userCache.asObservable().firstOrError()
        ) { productDisplay, user ->
            Pair(productDisplay.id.toString(), user.toUser().id.toString())
        }.map { (productTemplateId, userId) ->
            PhotoUploadMapper.map(photoPath, productTemplateId, userId)
        }.flatMapCompletable { (partMap, filePart) ->
            goatApiClient.uploadMicropost(partMap, filePart)
                .subscribeOn(Schedulers.io())
                .ignoreElement()
        }
    }

    override fun observeMicroposts(): Observable<List<MicropostModel>> {
        return productTemplateDomainCache.observeMicroposts()
    }

    /**
     * Request sizes: 12 recommended templates and 4 collections.
     */
    companion object {
        private const val DEFAULT_RECOMMENDATIONS_AMOUNT = 12
        private const val MAX_AMOUNT_OF_COLLECTIONS = 4
    }
}
