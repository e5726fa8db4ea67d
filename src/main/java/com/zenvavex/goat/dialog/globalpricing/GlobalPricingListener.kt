/*
 * Declares dismiss and change-region callbacks, separate from the controller's nested listener
 * interface.
 */
package com.zenvavex.goat.dialog.globalpricing

interface GlobalPricingListener {
    fun onDismiss()
    fun onChangeRegion()
}
