/*
 * Reduces a family name change result to its isValid flag, dropping the isUserInput flag.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object FamilyNameValidityExtractor : (Intent.ChinaFamilyNameChangeResult) -> Boolean {

    override fun invoke(it: Intent.ChinaFamilyNameChangeResult) = it.isValid
}
