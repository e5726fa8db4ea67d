package com.zenvavex.goat.utils

/**
 * Returns a locale tag, e.g. "en-US".
 */
interface LocaleProvider {
    /**
     * Language and region joined by a hyphen, as in "en-US".
     */
    fun getLocaleTag(): String
}
