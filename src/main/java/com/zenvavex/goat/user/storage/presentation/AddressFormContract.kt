/*
 * Closed set of events that StoragePageView pushes to its observers: two objects ask for paging or
 * a reload, and data classes carry the product id or owned product picked.
 */
package com.zenvavex.goat.user.storage.presentation

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.owns.models.domain.OwnProduct

sealed class AddressFormContract {
  /**
   * Singleton object, so every LoadNextPage emission is the same instance and compares equal.
   */
  object LoadNextPage : AddressFormContract()
  object RefreshPages : AddressFormContract()
  data class SellDeepLinkAlias(val productId: Int) : AddressFormContract()
  data class ShowProductTemplate(
    val productTemplateSlug: String,
    val productCondition: ShoeCondition,
    val productSlug: String?
  ) : AddressFormContract()
  data class ShipProduct(val ownProduct: OwnProduct) : AddressFormContract()
  data class ListProduct(val ownProduct: OwnProduct) : AddressFormContract()
  data class ShipBackDeepLinkAlias(val productId: Int) : AddressFormContract()
  data class ShowMessageScreen(val ownProduct: OwnProduct) : AddressFormContract()
}
