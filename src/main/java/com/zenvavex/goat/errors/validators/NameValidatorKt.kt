package com.zenvavex.goat.errors.validators

import com.zenvavex.goat.errors.ValidationError
import kotlin.text.Regex

/**
 * Returns null when the name is valid. A null receiver trims to empty and gives EMPTY.
 */
fun String?.validateName(countryISOCode: String): ValidationError? {
    val name = this?.trim().orEmpty()

    if (name.isEmpty()) {
        return ValidationError.EMPTY
    }

    // Countries other than US, JP and CN only get the emptiness check. JP needs at least two kana
    // or kanji characters with at most one whitespace between them. CN allows Han characters only,
    // with no spaces.
    when (countryISOCode) {
        "US" -> {
            // US names should have at least first and last name separated by spaces
            if (name.split(" ").size < 2) {
                return ValidationError.NO_FIRST_LAST_NAME
            }
        }
        "JP" -> {
            // Japanese names may use kana and kanji, optionally split by a single whitespace
            if (!name.matches(Regex("^[\\p{script=Hiragana}\\p{script=Katakana}\\p{script=Han}]+[\\s]?[\\p{script=Hiragana}\\p{script=Katakana}\\p{script=Han}]+$"))) {
                return ValidationError.INVALID_JAPANESE_NAME
            }
        }
        "CN" -> {
            // Chinese names should be in Chinese characters only (simplified or traditional)
            if (!name.matches(Regex("^\\p{script=Han}+$"))) {
                return ValidationError.NAME_NOT_FULL_CHINESE
            }
        }
    }

    return null
}
