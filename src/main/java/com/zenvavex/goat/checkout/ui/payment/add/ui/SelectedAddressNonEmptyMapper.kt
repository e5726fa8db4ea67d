/*
 * Returns true when the optional address holds a value and false when it is empty.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.models.Optional
import com.nortevan.address.Address

object SelectedAddressNonEmptyMapper : (Optional<Address>) -> Boolean {
  override fun invoke(t: Optional<Address>): Boolean = !t.isEmpty
}
