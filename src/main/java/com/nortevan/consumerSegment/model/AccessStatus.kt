/*
 * Possible access outcomes for a segment, including an explicit invalid value.
 */
package com.nortevan.consumersegment.model

enum class AccessStatus {
    ACCESS_STATUS_INVALID,
    HAS_ACCESS,
    BLOCKED,
    ACCESS_CODE_REQUIRED,
    LOCATION_VERIFICATION_REQUIRED,
}
