/*
 * Declares one suspending call that returns the current shopping region.
 */
package com.nortevan.shopping.region

interface ShoppingRegionProvider {

    suspend fun getShoppingRegion(): ShoppingRegion

}
