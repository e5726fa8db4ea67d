/*
 * Callback that the ID number field invokes when a touch ends over its right-hand drawable.
 */
package com.zenvavex.goat.chinaid.ui.view

interface IdCardClearListener {
    fun onClear()
}
