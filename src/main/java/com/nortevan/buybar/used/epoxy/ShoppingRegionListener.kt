/*
 * Callback for a shopping region the user picks, given as a Country2.
 */
package com.nortevan.buybar.used.epoxy

import com.nortevan.address.Country2

interface ShoppingRegionListener {
    fun onRegionSelected(selectedShoppingRegion: Country2)
}
