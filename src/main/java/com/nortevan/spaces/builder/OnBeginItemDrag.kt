/*
 * Wraps a single ItemState in an immutable, value-compared data class.
 */
package com.nortevan.spaces.builder

internal data class OnBeginItemDrag(val updatedItem: ItemState)
