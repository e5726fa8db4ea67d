/*
 * Implements OwnsRepository over OwnsApiService, returning RxJava Singles. Each remote call is
 * subscribed on the injected ioScheduler and composed with pxErrorTransformer, built from the
 * PerimeterX handler and the error-body converter, so failures come out already transformed. Most
 * calls then map the response to an OwnsEntity.Product via toProduct. The exceptions are listing
 * price data, which is returned as the raw response, and deletion, which wraps the response in a
 * DeleteOwnResult.
 */
package com.zenvavex.goat.owns.repo.android

import android.annotation.SuppressLint
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.owns.api.OwnsApiService
import com.zenvavex.goat.owns.mappers.toProduct
import com.zenvavex.goat.owns.models.DeleteOwnResult
import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.owns.models.category
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.owns.models.responses.ListingPriceDataResponse
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The converter and PerimeterX handler are only ever used together, as the two arguments to
 * pxErrorTransformer in each call.
 */
class OwnsRepositoryImpl2(
  private val apiService: OwnsApiService,
  private val ioScheduler: Scheduler,
  private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
  private val pXErrorHandler: PerimeterXHandler
) : OwnsRepository {
  override fun refresh(): Completable {
    throw UnsupportedOperationException()
  }

  override fun observeUpdates(): Observable<OwnsEntity.Product> {
    throw UnsupportedOperationException()
  }

  override fun observeRefresh(): Observable<Any> {
    throw UnsupportedOperationException()
  }

  override fun observeDeletes(): Observable<Int> {
    throw UnsupportedOperationException()
  }

  /**
   * A category equal to the ALL category's value is sent to getOwns as null rather than as that
   * value. Metadata and total count are always turned off. Filtering on saleStatus runs before
   * toProduct, so the mapper never sees a product without a sale status.
   */
  @SuppressLint("RxLeakedSubscription")
  override fun listProducts(
    filter: String,
    productCategory: String,
    page: Int
  ): Single<List<OwnsEntity.Product>> =
    apiService
      .getOwns(
        filter = filter,
        productCategory = if (productCategory == OwnsProductCategory.ALL.category()) null else productCategory,
        includeMetadata = false,
        includeTotalCount = false,
        page = page
      )
      .subscribeOn(ioScheduler)
      .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
      .map {
        // products without a sale status are left out
        it.products
          .filter { product -> product.saleStatus != null }
          .map { product -> product.toProduct() }
      }

  @SuppressLint("RxLeakedSubscription")
  override fun getOwnProduct(productId: Int): Single<OwnsEntity.Product> =
    apiService.getOwn(productId).subscribeOn(ioScheduler)
      .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
      .map { it.toProduct() }

  @SuppressLint("RxLeakedSubscription")
  override fun updateProduct(
    productSlug: String,
    updateProductRequest: UpdateProductRequest
  ): Single<OwnsEntity.Product> =
    apiService.updateProductPrice(productSlug, updateProductRequest)
      .subscribeOn(ioScheduler)
      .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
      .map { it.toProduct() }

  /**
   * Despite the getter name, this calls the activateOwn endpoint with the Long id and maps its
   * response to a product.
   */
  @SuppressLint("RxLeakedSubscription")
  override fun getProduct(productId: Long): Single<OwnsEntity.Product> =
    apiService.activateOwn(productId)
      .subscribeOn(ioScheduler)
      .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
      .map { it.toProduct() }

  /**
   * The response is returned unmapped. subscribeOn affects the whole chain wherever it is placed,
   * so putting it after the error transformer still runs the request on ioScheduler.
   */
  @SuppressLint("RxLeakedSubscription")
  override fun getListingPriceData(productSlug: String): Single<ListingPriceDataResponse> =
    apiService.getListingPriceData(
      productSlug
    ).compose(pxErrorTransformer(pXErrorHandler, errorConverter)).subscribeOn(ioScheduler)

  override fun deactivateListing(productId: Int): Single<OwnsEntity.Product> =
    apiService.deactivateListing(productId)
      .subscribeOn(ioScheduler)
      .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
      .map { it.toProduct() }

  /**
   * The result pairs the server response with the requested productId, so callers know which item
   * the deletion refers to.
   */
  override fun deleteOwn(productId: Int): Single<DeleteOwnResult> =
    apiService.deleteOwn(productId)
      .subscribeOn(ioScheduler)
      .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
      .map { DeleteOwnResult(it, productId) }
}
