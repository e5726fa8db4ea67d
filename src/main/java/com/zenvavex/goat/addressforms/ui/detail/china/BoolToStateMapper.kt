/*
 * Turns every Boolean, true or false alike, into the same NoOp intent, discarding the value.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

object BoolToStateMapper : (Boolean) -> ChinaAddressFormViewModel.Intent.NoOp {
    override fun invoke(it: Boolean): ChinaAddressFormViewModel.Intent.NoOp {
        return ChinaAddressFormViewModel.Intent.NoOp
    }
}
