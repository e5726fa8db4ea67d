/*
 * Reduces a full name change result to its isValid flag, dropping the isUserInput flag.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object FullNameValidityExtractor : (Intent.ChinaFullNameChangeResult) -> Boolean {

    override fun invoke(it: Intent.ChinaFullNameChangeResult) = it.isValid
}
