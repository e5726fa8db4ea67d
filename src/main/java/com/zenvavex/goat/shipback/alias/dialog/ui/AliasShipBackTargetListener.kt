/*
 * Callback that hands the confirmed product id to the opening controller.
 */
package com.zenvavex.goat.shipback.alias.dialog.ui

interface AliasShipBackTargetListener {
    fun onProductSelected(productId: Int)
}
