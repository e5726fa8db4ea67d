/*
 * Listener type the controller takes; it adds nothing to the selection callback.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy

interface ShippingMethodListener : ShippingMethodSelectionListener
