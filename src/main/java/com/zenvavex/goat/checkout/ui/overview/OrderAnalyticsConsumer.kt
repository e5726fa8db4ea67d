/*
 * Gathers tax analytics fields from a loaded order and logs them. It then sends the tax texts to
 * the presenter's view, using string resources when the order has none.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.analytics.checkoutTaxFaqTap
import com.nortevan.utils.core.formatOneDecimal
import java.util.Locale

/**
 * Consumes order data, logs the analytics event and shows the tax question and answer.
 */
class OrderAnalyticsConsumer(
    private val presenter: CheckoutOverviewPresenter
) {
    fun onOrderLoaded(order: CheckoutOrder) {
        // A missing product template id is sent as -1.
        val productTemplateId = order.productTemplateId ?: -1
        val productTemplateSlug = presenter.productTemplateSlug
        // A missing size is sent as "1".
        val size = order.size?.let { formatOneDecimal(it) } ?: "1"
        // Integer division drops the cents, so 12999 becomes "129".
        val price = (order.finalPriceCents / 100).toString()
        // Locale.ROOT keeps lowercasing independent of the device locale, and a missing condition
        // becomes an empty string.
        val shoeCondition = order.shoeCondition?.string?.lowercase(Locale.ROOT) ?: ""
        val boxCondition = order.boxCondition?.string?.lowercase(Locale.ROOT) ?: ""
        logAnalyticsEvent(
            checkoutTaxFaqTap(
                productTemplateSlug,
                productTemplateId,
                price,
                size,
                shoeCondition,
                boxCondition
            )
        )
        // A null or blank question or answer falls back to its string resource.
        val questionText = order.taxInfoQaEntity?.question?.takeIf { it.isNotBlank() }
            ?: presenter.stringProvider.getString(CheckoutResourceIds.msg_dont_state)
        val answerText = order.taxInfoQaEntity?.answer?.takeIf { it.isNotBlank() }
            ?: presenter.stringProvider.getString(CheckoutResourceIds.msg_tax_only_california)
        // Nothing is shown when no view is attached.
        presenter.view?.routeEvent(
            CheckoutView.OverviewAction.ShowQaEffect(
                question = questionText,
                answer = answerText
            )
        )
    }
}
