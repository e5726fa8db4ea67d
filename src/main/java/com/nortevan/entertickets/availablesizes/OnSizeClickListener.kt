/*
 * Receives the size a size cell reports on click, or null to clear it.
 */
package com.nortevan.entertickets.availablesizes

interface OnSizeClickListener {
  fun onSizeClicked(selectedSize: String?)
}
