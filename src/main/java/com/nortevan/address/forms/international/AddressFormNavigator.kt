/*
 * Callbacks the form's host controller implements to show section info or close.
 */
package com.nortevan.address.forms.international

import com.nortevan.utils.address.AddressSection

interface AddressFormNavigator {

  fun showSectionInfo(sectionType: AddressSection)

  fun dismissForm()
}
