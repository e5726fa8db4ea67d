/*
 * Two events: show a product's details by slug, category and index, or hide.
 */
package com.nortevan.shoppabledialog

internal sealed class ShoppableEvent {
    data class ShowProductDetails(
        val slug: String,
        val drawerCategory: String,
        val index: Int
    ): ShoppableEvent()

    data object HideDialog: ShoppableEvent()
}
