/*
 * Gender categories; NONE is what toGender returns for unmatched names.
 */
package com.nortevan.producttemplate

enum class Gender {
    MEN,
    WOMEN,
    YOUTH,
    INFANT,
    NONE
}
