package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

/**
 * Drops only Intent.Reset; every other intent passes this predicate.
 */
object NotResetFilter : (Intent) -> Boolean {
    override fun invoke(intent: Intent) = intent != Intent.Reset
}
