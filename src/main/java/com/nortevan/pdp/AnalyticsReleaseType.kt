/*
 * Release phases, each paired with the lowercase string sent to analytics.
 */
package com.nortevan.pdp

enum class AnalyticsReleaseType(val analyticsString: String) {
    PRE_RELEASE(analyticsString = "pre_release"),
    RELEASE_DAY(analyticsString = "release_day"),
    NEWLY_RELEASED(analyticsString = "newly_released"),
    STANDARD(analyticsString = "standard")
}
