package com.zenvavex.goat.checkout.model

/**
 * Stateless singleton marker.
 */
object CheckoutInstance
