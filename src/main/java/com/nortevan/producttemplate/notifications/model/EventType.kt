/*
 * Lists three event kinds, while the Events variants cover only the want and own kinds.
 */
package com.nortevan.producttemplate.notifications.model

enum class EventType {
    EVENT_TYPE_INVALID,
    EVENT_TYPE_WANT,
    EVENT_TYPE_OWN,
}
