/*
 * Callback receiving the size detail whose item the user clicked.
 */
package com.zenvavex.goat.sizeselection.ui.selection.epoxy

import com.zenvavex.goat.sizeselection.domain.SizeDetail

interface DetailSelectionListener {
    fun onDetailClicked(detail: SizeDetail)
}
