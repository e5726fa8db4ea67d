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

    /** A size such as "10.0" without its empty decimals ("10"); "10.5" and non-numbers stay as they are. */
    @JvmStatic
    fun formatSize(size: String): String {
        val value = size.toFloatOrNull() ?: return size
        return if (value % 1f == 0f) value.toInt().toString() else size
    }

    /**
     * A tracking key from a name: trimmed, lower-cased, spaces as underscores ("Product Row" -> "product_row").
     */
    @JvmStatic
    fun normalizeKey(key: String): String = key.trim().lowercase(java.util.Locale.US).replace(' ', '_')

    /** Joins [items] with [separator], stopping before the first item that would pass [maxLength] characters. */
    @JvmStatic
    fun join(items: List<String>, separator: Char, maxLength: Int): String {
        val joined = StringBuilder()
        for (item in items) {
            val extra = if (joined.isEmpty()) item.length else item.length + 1
            if (joined.length + extra > maxLength) break
            if (joined.isNotEmpty()) joined.append(separator)
            joined.append(item)
        }
        return joined.toString()
    }
}
