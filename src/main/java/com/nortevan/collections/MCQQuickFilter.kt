/*
 * Holds a quick filter's name and selection state, unselected by default.
 */
package com.nortevan.collections

data class MCQQuickFilter(val filterName: String, val isSelected: Boolean = false) {
}
