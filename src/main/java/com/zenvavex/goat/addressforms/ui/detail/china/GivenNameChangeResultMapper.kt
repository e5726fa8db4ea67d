/*
 * Turns a given name change result into a GivenNameValid intent, keeping its isValid flag and
 * dropping isUserInput.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object GivenNameChangeResultMapper : (Intent.ChinaGivenNameChangeResult) -> Intent.GivenNameValid {

    override fun invoke(it: Intent.ChinaGivenNameChangeResult) = Intent.GivenNameValid(it.isValid)
}
