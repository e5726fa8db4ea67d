/*
 * One color filter entry: its name, an integer id and whether it is selected.
 */
package com.zenvavex.goat.filters.domain

data class ColorsMapping(
    val colorName: String,
    val colorId: Int,
    val isSelected: Boolean
)
