/*
 * Implements the product-want contract for one product, identified by productSlug. Each Result2
 * operation runs inside runCatching, so any exception becomes Result2.Error and success becomes
 * Result2.Success. Loading a product adds a wanted flag from the user's wanted-product ids.
 * Toggling looks up the existing want id to choose between create and delete. Search uses the
 * constructor's size and special type as filters.
 */
package com.nortevan.productinventory.presentation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.wants.interactor.ClearWants
import com.zenvavex.goat.user.wants.interactor.CreateWantOffer
import com.zenvavex.goat.user.wants.interactor.DeleteWant
import com.zenvavex.goat.user.wants.interactor.FindWantId
import com.zenvavex.goat.user.wants.interactor.WantedProductIds
import com.nortevan.product.core.ProductFetcher
import com.nortevan.product.core.ProductsSearcher
import com.nortevan.product.core.models.Product
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class ProductWantPresenter constructor(
    val productSlug: String,
    override val productTemplateTitle: String,
    val usSize: Float?,
    override val specialType: SpecialType?,
    private val productFetcher: ProductFetcher,
    private val productsSearcher: ProductsSearcher,
    private val createProductWantInteractor: CreateWantOffer,
    private val wantedProductsInteractor: WantedProductIds,
    private val refreshWantsInteractor: ClearWants,
    private val deleteWantInteractor: DeleteWant,
    private val getWantIdInteractor: FindWantId,
    private val getUserInteractor: UserResultInteractor,
) : ProductWantContract {

    // A product can only be wanted by a signed-in user.
    private suspend fun isProductWanted(productId: Int): Boolean {
        // The user result is read with blockingGet; a null result or a null user returns false
        // before the wanted ids are queried.
        val user = getUserInteractor.getUser()
        if (user.blockingGet()?.user == null) return false

        return wantedProductsInteractor
            .getWantedProducts()
            .awaitFirst()
            .contains(productId)
    }

    override suspend fun getProduct(shouldRefresh: Boolean): Result2<Product, Throwable> {
        val result = runCatching {
            var product = productFetcher.getProduct(productSlug, shouldRefresh)
            // The wanted flag comes from a separate lookup inside the same runCatching, so a
            // failure there fails the whole load even after the fetch succeeded.
            product = product.copy(isWanted = isProductWanted(product.id))
            product
        }
        return if (result.isSuccess) {
            Result2.Success(result.getOrThrow())
        } else {
            Result2.Error(result.exceptionOrNull() ?: Throwable("Something went wrong, please try again."))
        }
    }

    override suspend fun toggleWant(productId: Int): Result2<Boolean, Throwable> {
        val result = runCatching {
            val wantId = getWantIdInteractor.findWantId(productId)
            // A want id of 0 means no want exists. For example, if findWantId(7) returns 0, a want
            // is created and the call returns true; if it returns 12, want 12 is deleted and the
            // call returns false.
            if (wantId == 0) {
                createProductWantInteractor.createWantOffer(productId)
            } else {
                deleteWantInteractor.deleteWant(wantId)
            }
            // This is awaited inside runCatching, so an error here reports the toggle as failed
            // even after the create or delete has already gone through.
            refreshWantsInteractor.clearWants().await()
            wantId == 0 // isWanted = !wantId
        }
        return if (result.isSuccess) {
            Result2.Success(result.getOrThrow())
        } else {
            Result2.Error(result.exceptionOrNull() ?: Throwable("Something went wrong, please try again."))
        }
    }

    override suspend fun searchProducts(): Result2<List<Product>, Throwable> {
        val result = runCatching {
            productsSearcher.searchForProducts(
                productSlug,
                usSize ?: 0f,
                if (specialType == SpecialType.STANDARD) true else null,
                ShoeCondition.NEW,
                if (specialType == SpecialType.STANDARD) false else null,
                1,
            ).await()
        }
        return if (result.isSuccess) {
            val products = result.getOrThrow()
            Result2.Success(products)
        } else {
            Result2.Error(result.exceptionOrNull() ?: Throwable("Something went wrong, please try again."))
        }
    }

    /**
     * Unlike the other calls, this one is not wrapped in Result2, so any exception from the
     * fetcher reaches the caller.
     */
    override suspend fun getProductEntity(): ProductEntity =
        productFetcher.getProductEntity(productSlug, false)
}
