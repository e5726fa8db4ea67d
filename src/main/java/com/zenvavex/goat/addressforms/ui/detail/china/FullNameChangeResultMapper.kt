/*
 * Turns a full name change result into a FullNameValid intent, keeping its isValid flag and
 * dropping isUserInput.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object FullNameChangeResultMapper : (Intent.ChinaFullNameChangeResult) -> Intent.FullNameValid {
    override fun invoke(it: Intent.ChinaFullNameChangeResult) = Intent.FullNameValid(it.isValid)
}
