/*
 * Enumerates list sort orders as bare constants with no attached values or behaviour.
 */
package com.nortevan.producttemplate.lists.model

enum class SortType {
    LATEST_ADDED_DESC,
    HAS_OFFER,
    AVAILABLE_NOW,
    IN_STORAGE,
    RECENT_ALERTS_DESC,
    LISTINGS
}
