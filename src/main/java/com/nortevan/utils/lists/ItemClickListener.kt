package com.nortevan.utils.lists

/**
 * Receives the data object of the list row that was clicked.
 */
interface ItemClickListener {
    fun onItemClick(data: Any)
}
