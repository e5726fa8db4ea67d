package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Drops only Intent2.Reset; every other intent passes this predicate.
 */
object NotResetFilter : (Intent2) -> Boolean {
    override fun invoke(intent: Intent2) = intent != Intent2.Reset
}
