/*
 * Converts an underscore-separated name to camelCase: the first non-blank part is decapitalized
 * and each later part capitalized, using the default locale.
 */
package com.nortevan.proto

import java.util.Locale

object CamelCaseConverter {

    fun toCamelCase(fieldName: String): String {
        // Empty segments are dropped, so "_a__b" gives "aB", and an all-underscore name gives an
        // empty result.
        val parts = fieldName.split("_").filter { it.isNotBlank() }
        val sb = StringBuilder()

        if (parts.isNotEmpty()) {
            // First part starts lowercase
            sb.append(parts[0].decapitalize(Locale.getDefault()))

            // Remaining parts get capitalized
            for (i in 1 until parts.size) {
                sb.append(parts[i].capitalize(Locale.getDefault()))
            }
        }

        return sb.toString()
    }
}
