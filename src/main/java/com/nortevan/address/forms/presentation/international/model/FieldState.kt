/*
 * Mutable holder for one form field's text, editability and validation error.
 */
package com.nortevan.address.forms.presentation.international.model

import com.zenvavex.goat.errors.ValidationError

data class FieldState(
    var value: String? = null,
    var editable: Boolean = false,
    var fieldError: ValidationError? = null
)
