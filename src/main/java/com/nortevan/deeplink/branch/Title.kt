package com.nortevan.deeplink.branch

/**
 * Title of a shared Branch link: the default one of the link type, or a custom label that is sent
 * with the link.
 */
sealed class Title {
    object Default : Title()

    data class Custom(val label: String) : Title()
}
