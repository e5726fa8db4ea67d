/*
 * Holds a listing's id, price and sale status, all of them nullable.
 */
package com.nortevan.producttemplate.lists.model

import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.product.SaleStatus

data class Listing(
    val id: String?,
    val listingAmount: LocalizedCurrency?,
    val status: SaleStatus?
) {

    /**
     * False when status is null or any value other than ACTIVE.
     */
    val isActive: Boolean
        get() = status == SaleStatus.ACTIVE
}
