/*
 * Product repository that layers a ProductCache over a remote repository. Single-product reads try
 * the cache first. Writes go to the remote side, and the product each write returns is stored in
 * the cache. Searches pass straight through and are never cached.
 */
package com.nortevan.product.implementation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.cache.ProductCache
import com.nortevan.product.core.models.CreateProductRequest
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody

class ProductDataRepository @Inject constructor(
    private val productCache: ProductCache,
    private val remoteRepo: ProductRemoteRepository
) : ProductRepository {

    /**
     * The newly created product is cached only on success; if the remote call fails, the cache is
     * untouched.
     */
    override fun createProduct(
        createProductRequest: CreateProductRequest
    ) = remoteRepo.createProduct(
        createProductRequest = createProductRequest
    ).doOnSuccess { productCache.putProduct(it) }

    // Serves from the cache, falling back to the remote repository when the cache fails.
    override fun getProduct(
        productSlug: String,
        shouldShowLandedCost: Boolean,
        forceFetch: Boolean
    ) = Single.fromCallable {
            // forceFetch drops the cached entry first, so the lookup below misses and the remote
            // branch runs.
            if (forceFetch) {
                productCache.clearProduct(productSlug)
            }
            // A cache miss returns null, which the non-null assertion turns into an error;
            // onErrorResumeNext then reroutes it to the remote fetch.
            productCache.getProduct(productSlug)!!
        }.onErrorResumeNext {
            // Any error from the callable lands here, not only a miss. shouldShowLandedCost is
            // used only on this remote path.
            remoteRepo.getProduct(productSlug, shouldShowLandedCost)
        }.doOnSuccess { productCache.putProduct(it) }

    /**
     * Results are paged by page and sortBy on the remote side and are not stored in the cache.
     */
    override fun searchProducts(
        productTemplateSlug: String,
        usSize: Float,
        withDefects: Boolean?,
        shoeCondition: ShoeCondition,
        goatClean: Boolean?,
        page: Int,
        sortBy: String
    ) = remoteRepo.searchProducts(
        productTemplateSlug = productTemplateSlug,
        usSize = usSize,
        withDefects = withDefects,
        shoeCondition = shoeCondition,
        goatClean = goatClean,
        page = page,
        sortBy = sortBy
    )

    /**
     * The product returned by the remote update replaces the cached copy, so later getProduct
     * calls see the new no-tag flag.
     */
    override fun setProductNoTag(productSlug: String, noShoeTag: Boolean) =
        remoteRepo.setProductNoTag(productSlug = productSlug, noShoeTag = noShoeTag)
            .doOnSuccess { productCache.putProduct(it) }

    /**
     * Returns an Observable, so every emitted product is written to the cache, not just the first.
     */
    override fun uploadProductPhoto(productId: Int, image: MultipartBody.Part) =
        remoteRepo.uploadProductPhoto(productId, image)
            .doOnNext { productCache.putProduct(it) }
}
