/*
 * Possible states of a segment's access code, including an explicit invalid value.
 */
package com.nortevan.consumersegment.model

enum class AccessCodeStatus {
    ACCESS_CODE_STATUS_INVALID,
    REQUIRED,
    UNLOCKED,
    NOT_APPLICABLE
}
