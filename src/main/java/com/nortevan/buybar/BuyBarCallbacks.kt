/*
 * Declares the hooks through which buy bar state changes and user actions are reported to an
 * implementer; nothing here fixes an order of calls.
 */
package com.nortevan.buybar

import com.nortevan.address.Country2

/**
 * Callbacks for changes in the buy bar.
 */
public interface BuyBarCallbacks {
  public fun onShippingRegionChanged(selectedShoppingRegion: Country2?, isAvailabilityRestricted: Boolean)

  public fun onLockedChanged(locked: Boolean)

  public fun onReset()

  /**
   * All three offer values are nullable, so an implementer must handle a click that has no slug,
   * size or want.
   */
  public fun onOfferClicked(productTemplateSlug: String?, selectedSize: Float?, wantId: Int?)

  public fun onPromoCodeAvailabilityChanged(isPromoCodeAvailable: Boolean)

  public fun onUsedListingsAvailabilityChanged(onlyUsedListingsAvailable: Boolean)

  public fun onRefresh()

  public fun onDismiss()
}
