/*
 * Implements AnalyticsTracker on mParticle. startSdk configures and starts the SDK with the key,
 * secret and build flavor passed to the constructor, and identifyUser logs a user in. The cart-add
 * and order-ship calls build the shared cartAdd and cartPurchase events and send them through
 * logAnalyticsEvent, while the other methods build MPEvents directly. Every logging method looks
 * up MParticle.getInstance() at call time and drops its event while no instance exists.
 */
package com.zenvavex.goat.base.libs

import android.content.Context
import com.zenvavex.goat.base.libs.model.InstantShipData
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.user.models.User
import com.nortevan.analytics.cartAdd
import com.nortevan.analytics.cartPurchase
import com.mparticle.AttributionListener
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.identity.IdentityApiRequest

class MParticleAnalyticsTracker(
  private val mparticleApiKey: String,
  private val mparticleSecret: String,
  private val buildFlavor: String
) : AnalyticsTracker {

  /**
   * Converts cents to a dollar string. For example, 1999 gives "19.99", and null counts as 0,
   * giving "0.0".
   */
  private fun Int?.formatDollars(): String = ((this ?: 0) / 100.0).toString()
  /**
   * Gives an empty string for null instead of the text "null"; for example, 250 gives "250".
   */
  private fun Int?.toStringOrEmpty(): String {
    return if (this != null) {
      this.toString()
    } else {
      ""
    }
  }

  /**
   * Always logs the "new" condition. Both the price and the lowest price are the bundle's cents,
   * and both instant-ship flags are true only when an instant-ship price exists. Fields the bundle
   * lacks, such as the order number and the ids, are sent empty.
   */
  override fun logCartAdd(cartAddData: NewProductBundleData, selectedCurrency: CurrencyEntity.Currency) {
    logAnalyticsEvent(
      cartAdd(
        orderNumber = "",
        productTemplateSlug = cartAddData.productTemplateSlug,
        conditionCategory = "new",
        size = cartAddData.size.toString(),
        price = cartAddData.priceCents.toStringOrEmpty(),
        shoeCondition = "new",
        boxCondition = cartAddData.boxCondition.toString(),
        instantShip = cartAddData.instantShipPriceCents != null,
        instantShipAvailable = cartAddData.instantShipPriceCents != null,
        lowestPrice = cartAddData.priceCents.toStringOrEmpty(),
        fastestPrice = cartAddData.instantShipPriceCents.toStringOrEmpty(),
        underRetail = cartAddData.underRetail ?: false,
        currencyCode = selectedCurrency.isoCode,
        index = "",
        queryID = "",
        userID = "",
        objectID = "",
        isApparelProduct = cartAddData.isApparelProduct ?: false,
        defaultPaymentProcessor = ""
      )
    )
  }

  override fun logOrderShip(
    order: OrderEntity,
    instantShipData: InstantShipData,
    shipFromGoatStorage: Boolean,
    selectedCurrency: CurrencyEntity.Currency
  ) {
    val product = order.product
    val productTemplate = product?.productTemplate

    // Arguments follow cartPurchase's positional order. The price is sent both as raw cents and as
    // dollars; for example, 12500 cents is also sent as "125.0". The under-retail flag compares
    // the order price with the template's special display price, and that bound is 0 when either
    // is missing.
    logAnalyticsEvent(
      cartPurchase(
        order.id.toStringOrEmpty(),
        "",
        "",
        order.orderNumber,
        productTemplate?.slug.orEmpty(),
        product?.size.toString(),
        order.finalPriceCents.toString(),
        order.priceCents.toString(),
        order.priceCents.formatDollars(),
        product?.instantShippable ?: false,
        instantShipData.isInstantShipAvailable,
        product?.lowestPriceCents.toStringOrEmpty(),
        instantShipData.fastestPrice.toStringOrEmpty(),
        shipFromGoatStorage,
        order.priceCents < (productTemplate?.specialDisplayPriceCents ?: 0),
        order.shippingCents.toString(),
        selectedCurrency.isoCode,
        order.productCategory.isValidButNonShoeProductCategory(),
        order.shippingServiceLevel?.name.orEmpty(),
        ""
      )
    )
  }

  override fun startSdk(
    context: Context,
    installType: MParticle.InstallType,
    user: User?,
    listener: AttributionListener
  ) {
    // Starts from an empty identity and adds the user's id and email only when a user is given, so
    // a start without a user carries no identifiers.
    val request = IdentityApiRequest.withEmptyUser()
      .apply {
        if (user != null) {
          customerId(user.id.toString())
          email(user.email)
            .build()
        }
      }
      .build()

    // Uses verbose logging and an upload interval of 60. Production is chosen only when the flavor
    // is exactly "production"; any other flavor reports to Development.
    val mparticleOptions = MParticleOptions.builder(context)
      .credentials(mparticleApiKey, mparticleSecret)
      .logLevel(MParticle.LogLevel.VERBOSE)
      .uploadInterval(60)
      .environment(
        if ("production" == buildFlavor) MParticle.Environment.Production else MParticle.Environment.Development
      )
      .attributionListener(listener)
      .identify(request)
      .installType(installType)
      .build()
    MParticle.start(mparticleOptions)
  }

  /**
   * Logs the user in by customer id and email. Before startSdk has run, the call does nothing.
   */
  override fun identifyUser(user: User) {
    val identifyRequest = IdentityApiRequest.withEmptyUser()
      .customerId(user.id.toString())
      .email(user.email)
      .build()
    MParticle.getInstance()
      ?.Identity()
      ?.login(identifyRequest)
  }

  override fun logShippingPolicyView(
    itemName: String?,
    sku: String?,
    price: Double?
  ) {
    // A null name or sku is stored as a null value. The price is added only when it is present,
    // under a lowercase key, unlike the other two keys.
    val attributes = HashMap<String, String?>()
    attributes["Name"] = itemName
    attributes["Sku"] = sku
    if (price != null) {
      attributes["price"] = price.toString()
    }

    val event = MPEvent.Builder("View Shipping and Policies", MParticle.EventType.Other)
      .info(attributes)
      .build()
    MParticle.getInstance()?.logEvent(event)
  }

  override fun logAddToCart(
    product: ProductEntity,
    addedFrom: String,
    selectedCurrency: CurrencyEntity.Currency
  ) {
    val parsedCartEvent =
      cartAdd(
        orderNumber = "",
        productTemplateSlug = product.productTemplate?.slug.orEmpty(),
        conditionCategory = if (product.gradeLevel == null) {
          // With no grade level, conditions 1 and 2 map to "new", 3 and 4 map to "used", and any
          // other value defaults to "new". When a grade level is set, its enum name is used
          // instead.
          when (product.condition) {
            1, 2 -> "new"
            3, 4 -> "used"
            else -> "new"
          }
        } else {
          product.gradeLevel.name
        },
        size = product.size.toString(),
        shoeCondition = product.shoeCondition.toString(),
        boxCondition = product.boxCondition.toString(),
        instantShip = product.instantShippable,
        instantShipAvailable = product.instantShippable,
        lowestPrice = product.lowestPriceCents.toString(),

        fastestPrice = "",
        currencyCode = selectedCurrency.isoCode,
        index = "",
        underRetail = false,

        queryID = "",
        userID = "",
        objectID = "",
        isApparelProduct = product.productTemplate?.isFashionProduct ?: false,
        price = product.priceCents.toString(),

        defaultPaymentProcessor = ""
      )

    logAnalyticsEvent(parsedCartEvent)
  }

  /**
   * Stores the token as a user attribute on the current mParticle user. It is dropped when there
   * is no instance or no current user.
   */
  override fun setPushToken(token: String) {
    MParticle.getInstance()
      ?.Identity()
      ?.getCurrentUser()
      ?.setUserAttribute(
        "Push Registration ID",
        token
      )
  }

  /**
   * Logs a push or share open with the page as its only attribute.
   */
  override fun logPushOpen(page: String) {

    val attributes = HashMap<String, String>()
    attributes["Page"] = page
    val event = MPEvent.Builder("App Open Push or Share", MParticle.EventType.Other)
      .info(attributes)
      .build()
    MParticle.getInstance()?.logEvent(event)
  }

  override fun logEvent(
    eventName: String,
    eventType: MParticle.EventType
  ) {
    val event = MPEvent.Builder(eventName, eventType).build()
    MParticle.getInstance()?.logEvent(event)
  }
}
