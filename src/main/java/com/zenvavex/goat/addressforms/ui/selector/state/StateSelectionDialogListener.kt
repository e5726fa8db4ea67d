/*
 * Callback that receives the state picked in StateSelectionDialog.
 */
package com.zenvavex.goat.addressforms.ui.selector.state

import com.nortevan.address.State

interface StateSelectionDialogListener {
    fun onStateSelected(state: State)
}
