/*
 * Forwards each Boolean it receives to setSaveEnabled on the view model's address form context.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

internal class ToggleConsumer(
    private val context: ChinaAddressFormViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        context.chinaAddressFormContext.setSaveEnabled(it)
    }

}
