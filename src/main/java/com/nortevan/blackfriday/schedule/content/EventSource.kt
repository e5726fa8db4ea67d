/*
 * Declares two constant values, SHEET and SHAPE, with no fields or behavior.
 */
package com.nortevan.blackfriday.schedule.content

enum class EventSource {
    SHEET,
    SHAPE
}
