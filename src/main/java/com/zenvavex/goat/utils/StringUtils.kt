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

    /**
     * Formats a key such as "air_jordan" for display: words split at underscores, each with its
     * first letter upper-cased ("Air Jordan").
     */
    @JvmStatic
    fun toDisplayText(text: String): String =
        text.split('_').filter { it.isNotEmpty() }.joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercaseChar() }
        }
}
