/*
 * A state is valid only if it contains a non-whitespace character; "" fails.
 */
package com.zenvavex.goat.addressforms.ui.detail.china.validators

class StateValidator {
    fun isStateValid(state: String): Boolean {
        return state.isNotBlank()
    }
}
