/*
 * Three singleton intents for the dialog outcomes that the bindings route apart.
 */
package com.zenvavex.goat.view

import com.zenvavex.goat.mvi.MviIntent

sealed class DialogIntent : MviIntent {
    object Primary : DialogIntent()
    object Secondary : DialogIntent()
    object Dismissed : DialogIntent()
}
