/*
 * Reduces a given name change result to its isValid flag, dropping the isUserInput flag.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object GivenNameValidityExtractor : (Intent.ChinaGivenNameChangeResult) -> Boolean {

    override fun invoke(it: Intent.ChinaGivenNameChangeResult) = it.isValid
}
