/*
 * Turns a family name change result into a FamilyNameValid intent, keeping its isValid flag and
 * dropping isUserInput.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object FamilyNameChangeResultMapper : (Intent.ChinaFamilyNameChangeResult) -> Intent.FamilyNameValid {

    override fun invoke(it: Intent.ChinaFamilyNameChangeResult) = Intent.FamilyNameValid(it.isValid)
}
