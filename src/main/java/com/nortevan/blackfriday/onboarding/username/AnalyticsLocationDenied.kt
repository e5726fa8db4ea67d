/*
 * Pairs three location outcomes with fixed string values, exposed through value.
 */
package com.nortevan.blackfriday.onboarding.username

enum class AnalyticsLocationDenied(val value: String) {
    LOCATION_DENIED("bf_location_denied"),
    LOCATION_ON("bf_turn_location_on"),
    SOMETHING_WENT_WRONG("bf_something_went_wrong_error")
}
