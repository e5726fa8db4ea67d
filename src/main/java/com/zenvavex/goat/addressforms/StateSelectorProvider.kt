/*
 * Supplies the view model that backs state selection.
 */
package com.zenvavex.goat.addressforms

import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionViewModel

interface StateSelectorProvider {
    fun getStateSelector(): StateSelectionViewModel
}
