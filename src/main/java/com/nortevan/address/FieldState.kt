/*
 * One form field's value, whether it can be edited, and its optional validation error.
 */
package com.nortevan.address

data class FieldState(
    val value: String? = null,
    val editable: Boolean = true,
    val error: TextFieldError? = null
)
