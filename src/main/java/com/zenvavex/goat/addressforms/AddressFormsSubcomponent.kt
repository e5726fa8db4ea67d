/*
 * Injects AddressFormController and hands out the view models for the country form and the main
 * and China detail forms. The getter names say controller, but each one returns a view model.
 */
package com.zenvavex.goat.addressforms

import com.zenvavex.goat.addressforms.ui.country.AddressFormController
import com.zenvavex.goat.addressforms.ui.country.AddressFormViewModel
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel

interface AddressFormsSubcomponent {

    fun inject(controller: AddressFormController)

    fun getCountryController(): AddressFormViewModel
    fun getMainDetailController(): MainAddressFormViewModel
    fun getChinaDetailController(): ChinaAddressFormViewModel
}
