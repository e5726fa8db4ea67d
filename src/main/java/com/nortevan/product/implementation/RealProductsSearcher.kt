/*
 * Searches products for a product template slug and US size, then gives each result a display size
 * string and a price in the user's currency. The template fetch runs first and the product search
 * second, both as RxJava Singles. The search result is then handed to a coroutine through
 * rxSingle, so the user and the currency can each be read as the first value of their flows. Size
 * conversion uses the current user together with the template's gender, brand and unit. One size
 * string is built per page and shared by every product in it.
 */
package com.nortevan.product.implementation

import com.zenvavex.goat.currency.v2.extensions.formatKeepingDecimals
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.size.conversion.extensions.formatSizeForDisplay
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.ProductsSearcher
import com.nortevan.product.core.models.Product
import com.nortevan.product.core.models.toProduct
import com.nortevan.size.conversion.interactor.SizeConversionInteractor

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

class RealProductsSearcher(
  private val productRepository: ProductRepository,
  private val getConvertedSizeInteractor: SizeConversionInteractor,
  private val getUserInteractor: UserResultInteractor,
  private val productTemplateRepository: ProductTemplateRepository,
  private val getCurrencyInteractor: CurrencyInteractor,
) : ProductsSearcher {

  /**
   * Turns the RxJava user stream into a Flow and unwraps the user, which may be null.
   */
  private fun getUserObservable(): Flow<User?> {
    return getUserInteractor
      .observeUser()
      .asFlow()
      .map {
        it.user
      }
  }

  // Pairs the user's size gender with the converted size; null when there is no user.
  private suspend fun sizeConversionValueForProductTemplate(
    productTemplate: ProductTemplateEntity,
    selectedSize: Float,
  ): Pair<String?, SizeMetaEntity>? {
    // first() suspends until the user stream emits and uses only that first value; a null user
    // returns null before any conversion request is built.
    val request = getUserObservable().first()?.let { user ->
      Pair(
        user.sizeGender,
        SizeConversionRequest(
          selectedSize,
          user.sizeGender,
          user.convertedSizeUnit,
          productTemplate.sizeBrand,
          productTemplate.singleGender,
          productTemplate.sizeUnit,
        ),
      )
    } ?: return null
    // The user's size gender is kept beside the converted size so the caller can pass it to the
    // formatter as userGender.
    return Pair(
      request.first,
      getConvertedSizeInteractor.convert(request.second),
    )
  }

  override fun searchForProducts(
    productTemplateSlug: String,
    usSize: Float,
    withDefects: Boolean?,
    shoeCondition: ShoeCondition,
    goatClean: Boolean?,
    page: Int,
    sortBy: String,
  ): Single<List<Product>> {
    return productTemplateRepository
      .fetchProductTemplate(productTemplateSlug)
      .flatMap { productTemplate ->
        return@flatMap productRepository
          .searchProducts(
            productTemplateSlug,
            usSize,
            withDefects,
            shoeCondition,
            goatClean,
            page,
            sortBy,
          )
          .flatMap { productEntityList ->
            return@flatMap rxSingle {
              // Only the first product's size is used; an empty page gives null here, and the
              // mapping below then returns an empty list.
              val productSize = productEntityList.firstOrNull()?.size
              val singleGender = productTemplate.singleGender
              val productTemplateConvertedSize =
                sizeConversionValueForProductTemplate(productTemplate, usSize)
              // If the template has no single gender, or there is no user, sizeString stays null
              // for every product.
              val sizeString = singleGender?.let {
                productTemplateConvertedSize?.second?.formatSizeForDisplay(
                  productGender = singleGender,
                  productSize = productSize,
                  userGender = productTemplateConvertedSize.first,
                  sizeUnit = productTemplate.sizeUnit,
                )
              }
              // The currency is read once per page, not once per product.
              val userCurrency = getCurrencyInteractor
                .currencyStream()
                .first()
              productEntityList.map { productEntity ->

                productEntity
                  .toProduct()
                  .copy(
                    sizeConvertedString = sizeString,
                    sizeUnit = productTemplate.sizeUnit,
                    displayPrice = userCurrency
                      .formatKeepingDecimals(
                        if (userCurrency.isUSCurrency()) {
                          // US currency takes the USD cents field, while other currencies take the
                          // localized amount. If either is missing, the value falls back to 0L, so
                          // the product shows a zero price instead of failing.
                          productEntity.localizedPriceCents?.amountUsdCents?.toLong()
                        } else {
                          productEntity.localizedPriceCents?.amount
                        } ?: 0L,
                      ),
                  )
              }
            }
          }
      }
  }
}
