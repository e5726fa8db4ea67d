/*
 * Adapts the collections interactor and the wanted-products source to CollectionsContext by
 * wrapping each call's value in Result2.Success and anything thrown in Result2.Error, so callers
 * get failures as values rather than exceptions. The slug fixed at construction selects the
 * collection, its products and its quick filters. The moduleType of initCollection decides whether
 * fetched products get display numbers.
 */
package com.nortevan.collections

import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.user.wants.interactor.WantedProductIds
import com.nortevan.filter.AppliedFilters
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.rx2.awaitFirst

internal class DefaultCollectionsContext(
    override val slug: String,
    override val initCollection: CollectionEntity,

    private val interactor: CollectionsInteractor,
    private val wantedProductsInteractor: WantedProductIds
) : CollectionsContext {
    override suspend fun fetchLatestPromoCodes(userId: Int?): Result2<List<PromoCode>, Throwable> {
        return try {
            Result2.Success(interactor.fetchLatestPromoCodes(userId))
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }

    override suspend fun getCollection(): Result2<CollectionEntity, Throwable> {
        return try {
            Result2.Success(interactor.getCollection(slug))
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }

    override suspend fun getCollectionProducts(
        page: Int,
        filters: AppliedFilters): Result2<List<CollectionProductTemplateEntity>, Throwable> = try {
        var collectionProducts = interactor.getCollectionProducts(slug, page, filters)
        if (initCollection.moduleType == "NumberedProductTemplateSetSection") {
            // Numbering assumes 20 products per zero-based page, so page 0 starts at 1 and page 2
            // at 41. "%02d" pads to two digits, giving "01" and "41", while 100 prints as "100".
            val startingNumber = (page * 20) + 1
            // Only numberText changes; copy leaves the other fields as they are.
            collectionProducts = collectionProducts.mapIndexed { index: Int, product: CollectionProductTemplateEntity ->
                product.copy(numberText = String.format("%02d", startingNumber + index))
            }
        }
        Result2.Success(collectionProducts)
    } catch (e: Throwable) {
        Result2.Error(e)
    }

    override fun getCollectionType(type: String): CollectionType {
        return CollectionType.getValue(type)
    }

    override suspend fun getQuickFilters(): Result2<List<String>, Throwable> = try {
        Result2.Success(interactor.getQuickFilters(slug))
    } catch (e: Throwable) {
        Result2.Error(e)
    }

    override suspend fun getWantedProducts(): Result2<List<Int>, Throwable> = try {
        // awaitFirst suspends until the first emitted list of wanted product ids arrives.
        Result2.Success(wantedProductsInteractor.getWantedProducts().awaitFirst())
    } catch (e: Throwable) {
        Result2.Error(e)
    }
}
