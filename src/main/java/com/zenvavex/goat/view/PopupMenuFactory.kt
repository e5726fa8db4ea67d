/*
 * Builds a popup menu anchored to a view, styled by wrapping the anchor's context in a fixed theme
 * and filled from the given menu resource; it is returned without being shown.
 */
package com.zenvavex.goat.view

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.zenvavex.goat.commons.StringIds

object PopupMenuFactory {
    fun createPopupMenu(anchorView: View, menuRes: Int): PopupMenu {
        val wrapper = ContextThemeWrapper(anchorView.context, StringIds.popupMenuTheme)
        val popupMenu = PopupMenu(wrapper, anchorView)
        popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
        return popupMenu
    }
}
