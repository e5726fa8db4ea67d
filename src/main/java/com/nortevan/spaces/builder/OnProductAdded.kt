/*
 * Holds one ItemState, with equality and copy from the data class.
 */
package com.nortevan.spaces.builder

internal data class OnProductAdded(val item: ItemState)
