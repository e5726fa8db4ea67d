/*
 * Closed set of eight seller states, with UNKNOWN as one option.
 */
package com.nortevan.user

enum class SellerStatus {
    NOT_REQUESTED,
    APPLIED,
    APPROVED,
    DENIED,
    APPLICATION_ISSUE,
    BANNED,
    IN_REVIEW,
    UNKNOWN
}
