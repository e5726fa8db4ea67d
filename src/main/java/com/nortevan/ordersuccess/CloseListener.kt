/*
 * Declares a one-method callback, onClose, with no arguments or result.
 */
package com.nortevan.ordersuccess

interface CloseListener {

  fun onClose()

}
