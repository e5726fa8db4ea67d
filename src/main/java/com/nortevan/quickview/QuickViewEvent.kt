/*
 * Defines a closed set of quick view event values; because the interface is sealed, a when over
 * QuickViewEvent can be exhaustive without an else branch.
 */
package com.nortevan.quickview

sealed interface QuickViewEvent {

    data class AutoplayComplete(val slug: String, val isEnd: Boolean) : QuickViewEvent

    /**
     * Equality and hash cover both itemId and slug, so two saves of the same item and slug compare
     * equal, as with a data class, while toString prints itemId as id.
     */
    class OnSave(val itemId: Long, val slug: String) : QuickViewEvent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSave) return false
            return itemId == other.itemId && slug == other.slug
        }
        override fun hashCode(): Int = 31 * itemId.hashCode() + slug.hashCode()
        override fun toString(): String = "OnSave(id=$itemId, slug=$slug)"
    }

    data class OnPriceRowTap(val slug: String) : QuickViewEvent

    data object FetchMoreItems : QuickViewEvent

    data object GoBack : QuickViewEvent

    /**
     * Uses the same field-wise equality as OnSave, keyed on pageId and slug.
     */
    class OnPageChange(val pageId: Long, val slug: String) : QuickViewEvent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPageChange) return false
            return pageId == other.pageId && slug == other.slug
        }
        override fun hashCode(): Int = 31 * pageId.hashCode() + slug.hashCode()
        override fun toString(): String = "OnPageChange(id=$pageId, slug=$slug)"
    }

    data object PinchAndZoomPillDismissed : QuickViewEvent
}
