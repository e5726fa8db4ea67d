/*
 * Immutable UI state for the name-edit screen; the defaults allow typing and submitting, with no
 * error.
 */
package com.nortevan.profile.edit.name

internal data class EditNameState(
    val isInputEnabled: Boolean = true,
    val isSubmitting: Boolean = false,
    val canSubmit: Boolean = true,
    val error: Error? = null,
) {
    enum class Error {
        EMPTY,
        NEED_FIRST_LAST
    }
}
