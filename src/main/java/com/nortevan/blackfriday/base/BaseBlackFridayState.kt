/*
 * Holds only the loading flag that the presenter clears.
 */
package com.nortevan.blackfriday.base

data class BaseBlackFridayState(
    val isLoading: Boolean = false,
)
