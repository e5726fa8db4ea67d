/*
 * Lowercases text in the default locale and maps it to Gender, so "WOMEN" gives WOMEN; any other
 * text gives NONE instead of failing.
 */
@file:JvmName("GenderKt")

package com.zenvavex.goat.enums.api

import java.util.Locale

fun String.toGender(): Gender {
    return when (this.lowercase(Locale.getDefault())) {
        "men" -> Gender.MEN
        "women" -> Gender.WOMEN
        "youth" -> Gender.YOUTH
        "infant" -> Gender.INFANT
        else -> Gender.NONE
    }
}
