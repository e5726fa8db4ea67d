/*
 * Immutable landing-collection state: items arrive lazily as a Flow, alongside apparel, pager and
 * hero flags and a tracking slug.
 */
package com.nortevan.search.landing.landingcollection

import com.nortevan.producttemplate.ProductCounts
import com.nortevan.producttemplate.search.SearchProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class LandingCollectionState(
  val collectionItems: Flow<LandingCollectionItem> = emptyFlow(),
  val isApparelCollection: Boolean = false,
  val isCurrentViewInPager: Boolean = false,
  val showHero: Boolean = false,
  val collectionSlugForTracking: String = ""
) {
  /**
   * counts is nullable, so consumers must handle items lacking ProductCounts.
   */
  data class LandingCollectionItem(
    val product: SearchProduct,
    val counts: ProductCounts?
  )
}
