/*
 * Callback contract for a component offering one action.
 */
package com.zenvavex.goat.filters.ui.listeners

interface SingleActionListener {
    fun onAction()
}
