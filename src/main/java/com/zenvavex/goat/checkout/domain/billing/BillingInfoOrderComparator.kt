/*
 * Orders billing options by where their type sits in the provider's type list; a type missing from
 * that list gets index -1 and sorts first.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.checkout.models.BillingInfo

class BillingInfoOrderComparator(private val provider: BillingOptionsProvider) : Comparator<BillingInfo> {
    override fun compare(o1: BillingInfo, o2: BillingInfo): Int {
        val o1Index = provider.indexOfBillingInfoType(o1)
        val o2Index = provider.indexOfBillingInfoType(o2)
        return compareValues(o1Index, o2Index)
    }
}
