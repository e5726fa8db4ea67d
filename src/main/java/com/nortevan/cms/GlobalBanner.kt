/*
 * Holds a banner's title, subtitle and link, each of which may be null.
 */
package com.nortevan.cms

data class GlobalBanner(
    val title: String?,
    val subtitle: String?,
    val link: String?
)
