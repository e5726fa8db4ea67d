package com.zenvavex.goat.twofa.ui.codeinput

/**
 * Launch parameters read from the intent. Defaults apply when extras are absent.
 */
data class CodeInputFirstIntentBox(
    val type: CodeInputActivity.InputType,
    /**
     * Indicates if code was sent when this Activity started.
     */
    val codeSent: Boolean
)
