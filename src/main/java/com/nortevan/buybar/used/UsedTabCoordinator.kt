/*
 * Navigation callbacks for the view model, implemented by UsedTabController.
 */
package com.nortevan.buybar.used

internal interface UsedTabCoordinator {
    fun openTrust()
    fun openGlobalPricingDialog()

    fun openProductInventory(productSlug: String)
}
