/*
 * Accepts a name only when splitting on whitespace leaves at least two non-empty words, such as
 * "Ann Lee".
 */
package com.zenvavex.goat.validator

class NameValidator {
    fun isFullName(name: String): Boolean {
        if (name.isEmpty()) {
            return false
        }
        val parts = name.split("\\s+".toRegex())
        if (parts.size < 2) {
            return false
        }
        return parts.count { it.isNotEmpty() } >= 2
    }
}
