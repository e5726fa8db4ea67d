/*
 * Holds an analytics event's optional name, category from a fixed set of types, and attribute map.
 */
package com.nortevan.analytics

data class AnalyticsEvent(
    val name: String?,
    val type: EventType?,
    val attributes: Map<String, Any>? = null,
) {
    enum class EventType {
        NAVIGATION,
        FILTER,
        OTHER,
        SEARCH,
        SHARE,
        SOCIAL,
        TRANSACTION,
        USER_PREFERENCE,
    }
}
