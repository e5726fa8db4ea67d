/*
 * Callback through which a chosen prize size, or null for none, is reported.
 */
package com.nortevan.entertickets

interface PrizeSizeSelectedListener {
  fun onSizeSelected(selectedSize: String?)
}
