/*
 * Display callbacks driven by the international form: progress indicator, error clearing and
 * section info.
 */
package com.nortevan.address.forms.presentation.international

import com.nortevan.utils.address.AddressSection

interface InternationalFormView {
    fun showProgress()

    fun hideProgress()

    fun clearErrors()

    fun showSectionInfo(sectionType: AddressSection)
}
