/*
 * Receives a tapped search button's data, label possibly localized.
 */
package com.nortevan.search.components.epoxy

import com.nortevan.search.SearchButtonData

interface SearchButtonListener {
    fun onSearchButtonClick(searchButtonData: SearchButtonData)
}
