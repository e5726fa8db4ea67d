/*
 * Models buy bar user actions and display moments as one closed set of events, so a `when` over
 * BuyBarEvent can cover every case without an else branch.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.BuyBarTabItem

public sealed class BuyBarEvent {
  public object BuyBarShown : BuyBarEvent()

  public data class BuyBarTabSelected(val tab: BuyBarTabItem) : BuyBarEvent()

  public object SizeGuideClicked : BuyBarEvent()

  public object SellClicked : BuyBarEvent()

  /**
   * Carries the same nullable slug, size and want values that the offer callback receives.
   */
  public data class OfferClicked(
    val productTemplateSlug: String?,
    val selectedSize: Float?,
    val wantId: Int?,
  ) : BuyBarEvent()

  public object ListingsReloaded : BuyBarEvent()

  public object CloseClicked : BuyBarEvent()

  /**
   * Both size events carry only a list position, not the size value itself.
   */
  public data class SizeItemClicked(val position: Int) : BuyBarEvent()

  public data class SizeItemSelected(val position: Int) : BuyBarEvent()

  public object ShippingInfoClicked : BuyBarEvent()
}
