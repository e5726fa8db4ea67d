/*
 * Callback for reporting which buy bar tab has been selected.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.BuyBarTabItem

interface BuyBarTabListener {
    fun onBuyBarTabSelected(tab: BuyBarTabItem)
}
