/*
 * Wraps the chosen Country for the component's manualAddress call.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.manual

import com.nortevan.address.Country2 as Country

class CountryHolder(
    val country: Country
)
