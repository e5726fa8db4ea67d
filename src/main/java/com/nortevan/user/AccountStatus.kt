/*
 * Closed set of six states an account value can take.
 */
package com.nortevan.user

enum class AccountStatus {
    PENDING,
    APPROVED,
    SUSPENDED,
    NOT_REQUESTED,
    INVALID,
    UNKNOWN
}
