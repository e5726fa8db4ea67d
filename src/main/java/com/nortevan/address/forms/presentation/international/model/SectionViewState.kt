/*
 * Immutable snapshot of one address section: which section it is, its country, whether it can be
 * edited, its current text and its error.
 */
package com.nortevan.address.forms.presentation.international.model

import com.zenvavex.goat.errors.ValidationError
import com.nortevan.address.Country2
import com.nortevan.utils.address.AddressSection

data class SectionViewState(
    val sectionType: AddressSection,
    val country: Country2?,
    val editable: Boolean,
    val value: String?,
    val textFieldError: ValidationError?
)
