/*
 * Holds a banner's text, action label, icon flag and the action to run.
 */
package com.nortevan.blackfriday

data class Banner(
    val bannerText: String,
    val actionText: String,
    val showIcon: Boolean,
    val action: () -> Unit
)
