/*
 * Filter predicate that passes every intent except NoOp, which it drops from the stream.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object SentinelExclusionFilter : (Intent) -> Boolean {
    override fun invoke(it: Intent) = it != Intent.NoOp
}
