/*
 * Closed set of notification outcomes; Dismissed is its only value.
 */
package com.nortevan.spaces.ui

enum class NotificationResult {
    Dismissed,
}
