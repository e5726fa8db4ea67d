package com.zenvavex.goat.utils

/**
 * Null-safe checks on strings.
 */
object StringUtils {

    /** True when the string holds at least one character that is not whitespace. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = text != null && text.isNotBlank()

    /** True when the string is non-null and not empty. */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = isNotEmpty(text)

    @JvmStatic
    fun isStringNotEmpty(text: CharSequence?): Boolean = isNotEmpty(text)

    @JvmStatic
    fun isPresent(text: CharSequence?): Boolean = isNotEmpty(text)
}
