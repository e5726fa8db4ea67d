/*
 * Accepts a full name when it has at least two words separated by whitespace.
 */
package com.nortevan.address.forms.presentation.validators

class FullNameValidator {
    fun isValidFullName(fullName: String): Boolean {
        if (fullName.isEmpty()) return false

        // 1. 分割字符串
        val parts = fullName.split("\\s+".toRegex())
        // Leading whitespace adds an empty part, so " Ann" gives ["", "Ann"] and passes this size
        // check; counting the non-empty parts below rejects it.
        if (parts.size < 2) return false

        // 2. 统计非空片段
        val nonEmptyCount = parts.count { it.isNotEmpty() }

        // 3. 验证结果
        return nonEmptyCount >= 2
    }
}
