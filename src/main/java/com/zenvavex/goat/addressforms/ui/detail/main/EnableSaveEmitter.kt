/*
 * Forwards each boolean, unchanged, to the form context's emitEnableSave.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

class EnableSaveEmitter(private val viewModel: MainAddressFormViewModel) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        viewModel.mainAddressFormContext.emitEnableSave(b)
    }
}
