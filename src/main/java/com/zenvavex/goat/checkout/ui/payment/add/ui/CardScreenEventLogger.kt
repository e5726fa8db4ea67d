/*
 * Logs the consent-OK analytics event for the add credit card screen, using the citizen flag from
 * the submitted Chinese address form.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.analytics.cnConsentOkTap

object CardScreenEventLogger : (ChineseAddressFormData) -> Unit {
  override fun invoke(e: ChineseAddressFormData) {
    logAnalyticsEvent(cnConsentOkTap(e.isCitizen, "Add Credit Card Screen" ))
  }
}
