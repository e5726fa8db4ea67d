/*
 * Holds a banner's title, subtitle and link, any of which may be null.
 */
package com.zenvavex.goat.banners

data class GlobalBanner(val title: String?, val subtitle: String?, val link: String?)
