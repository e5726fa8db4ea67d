/*
 * Declares the analytics calls the app reports through: starting the mParticle SDK, identifying a
 * user, and logging cart, shipping-policy, order-ship, push and generic events.
 * MParticleAnalyticsTracker implements it.
 */
package com.zenvavex.goat.base.libs

import android.content.Context
import com.zenvavex.goat.base.libs.model.InstantShipData
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.user.models.User
import com.mparticle.AttributionListener
import com.mparticle.MParticle

interface AnalyticsTracker {
  /**
   * Needs to run first. The implementation's other methods look up the started MParticle instance
   * and do nothing while it is absent.
   */
  fun startSdk(context: Context, installType: MParticle.InstallType, user: User?, listener: AttributionListener)
  fun identifyUser(user: User)
  fun logAddToCart(
    product: ProductEntity,
    addedFrom: String,
    selectedCurrency: CurrencyEntity.Currency
  )

  fun logPushOpen(page: String)
  fun logShippingPolicyView(
    itemName: String?,
    sku: String?,
    price: Double?
  )

  fun logCartAdd(
    cartAddData: NewProductBundleData,
    selectedCurrency: CurrencyEntity.Currency
  )

  fun logOrderShip(
    order: OrderEntity,
    instantShipData: InstantShipData,
    shipFromGoatStorage: Boolean,
    selectedCurrency: CurrencyEntity.Currency
  )

  fun setPushToken(token: String)
  /**
   * Logs a bare event that carries only a name and a type, with no attributes.
   */
  fun logEvent(
    eventName: String,
    eventType: MParticle.EventType
  )
}
