/*
 * Logs a storage-tap analytics event for an updated order, but only when the wrapped intent is in
 * edit mode. It reads the product template slug and the cached user's seller score from the
 * presenter, and builds the other values from the order's own fields.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.analytics.checkoutGoatStorageTap
import com.nortevan.utils.core.formatOneDecimal
import java.util.Locale

class OrderAnalyticsTracker(
    val intent: CheckoutView.OverviewEvent.IntentWrapper,
    val presenter: CheckoutOverviewPresenter,
) {

    fun trackOrder(order: CheckoutOrder) {
        if (intent.isEditMode()) {
            val productId = order.productId.toString()
            val templateSlug = presenter.getProductTemplateSlug()
            // A missing size or condition is sent as an empty string and a missing
            // seller score as -1.
            val sizeValue = order.sneakerSize?.formatOneDecimal() ?: ""
            // Dividing by 100 converts cents to whole units. With integer cents, 1999 becomes
            // "19", so the sent value holds no cents despite the variable name.
            val localizedPriceCents = (order.priceCents / 100).toString()
            val condition = order.shoeCondition?.string?.lowercase() ?: ""
            // Box condition is lowercased with the default locale, while shoe condition uses the
            // locale-independent lowercase().
            val boxCondition = order.boxCondition?.string?.lowercase(Locale.getDefault()) ?: ""
            val sellerScore = presenter.userCache.read()?.sellerScore ?: -1
            logAnalyticsEvent(
                checkoutGoatStorageTap(
                    productId,
                    templateSlug,
                    sizeValue,
                    localizedPriceCents,
                    condition,
                    boxCondition,
                    sellerScore,
                )
            )
        }
    }
}
