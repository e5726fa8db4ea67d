package com.zenvavex.goat.addressforms.ui.detail.china

/**
 * The Boolean is ignored; every input maps to the same NoOp object.
 */
object BoolToStateMapper : (Boolean) -> ChinaAddressFormViewModel.Intent2.NoOp {
    override fun invoke(it: Boolean): ChinaAddressFormViewModel.Intent2.NoOp {
        return ChinaAddressFormViewModel.Intent2.NoOp
    }
}
