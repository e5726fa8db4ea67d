/*
 * Pairs a progress step's display name with its checked flag.
 */
package com.nortevan.profile.userv2.orders

data class OrderProgressUi(
    val displayName: String,
    val checked: Boolean,
)
