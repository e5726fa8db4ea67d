/*
 * Holds Compose-observable state for one text field (its text, error flag and helper message) and
 * hands the current text to the supplied validator whenever the field loses focus.
 */
package com.nortevan.blackfriday.onboarding.username

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusState

class TextInputState(
    initialText: String,
    private val onValidateInput: (String) -> Unit,
) {

    var text by mutableStateOf(initialText)

    var hasError by mutableStateOf(false)

    var helperMessage by mutableStateOf("")

    /**
     * Validation runs only on blur; updateText never triggers it, and nothing here sets hasError
     * or helperMessage.
     */
    fun focusChanged(focus: FocusState) {
        if (!focus.isFocused) onValidateInput(text)
    }

    fun updateText(text: String) {
        this.text = text
    }
}
