/*
 * Callback invoked without arguments when a filter search button is tapped.
 */
package com.nortevan.search.components

interface FilterSelectListener {
    fun onSelected()
}
