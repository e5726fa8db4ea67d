/*
 * Callbacks a collection screen sends to its host for navigation and errors. Defaults on
 * onProductClicked let callers omit buy-bar size, the used flag and condition, which defaults to
 * NEW. Login and want callbacks throw NotImplementedError unless the host overrides them.
 */
package com.nortevan.collections

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.filter.AppliedFilters

interface CollectionsCoordinator : CollectionsPictureAndVideoCoordinator {
  fun onCollectionClicked(slug: String)
  fun onErrorLoadCollection(throwable: Throwable)
  fun onFilterButtonClicked(appliedFilters: AppliedFilters?)
  fun goBack()

  fun onProductClicked(
    productTemplateSlug: String,
    buyBarSize: String? = null,
    fromLocation: String,
    imageUrl: String?,
    transitionViewTag: String?,
    shouldViewUsed: Boolean = false,
    shoeCondition: ShoeCondition = ShoeCondition.NEW
  )

  fun onUserLoginNeeded(productSlug: String) {
    throw NotImplementedError()
  }

  fun onWantClicked(productSlug: String, productId: Int) {
    throw NotImplementedError()
  }
}
