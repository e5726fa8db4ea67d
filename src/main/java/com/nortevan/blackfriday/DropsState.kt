/*
 * Screen state for the drops timeline, starting as loading with no drops.
 */
package com.nortevan.blackfriday

data class DropsState(
    val isLoading: Boolean = true,
    val drops: List<Drop> = emptyList(),
    val activeDrop: Drop? = null,
    val lastDrop: Drop? = null,
)
