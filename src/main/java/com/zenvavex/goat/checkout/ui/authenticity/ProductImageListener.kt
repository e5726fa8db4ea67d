package com.zenvavex.goat.checkout.ui.authenticity

/**
 * Callback fired after ProductImageController pops itself on a tap.
 */
internal interface ProductImageListener {
  fun onClose()
}
