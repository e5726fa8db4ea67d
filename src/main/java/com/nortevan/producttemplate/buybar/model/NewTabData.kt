/*
 * A buy-bar tab with a title and item list; the holiday banner and instant-ship modal message
 * default to null when omitted.
 */
package com.nortevan.producttemplate.buybar.model

data class NewTabData(val productTemplateTitle: String, val items: List<BuyBarNewDataItem>,
                      val holidayShippingBanner: HolidayShippingBanner? = null,
                      val instantShipModalMessage: String? = null) : BuyBarTab {

    enum class HolidayShippingBanner {
        STANDARD, NEXT_DAY
    }
}
