/*
 * Abstracts lookups of strings, formatted strings and arrays by resource id.
 */
package com.zenvavex.goat.resources

interface ResourceProvider {
    fun getFormattedString(id: Int, vararg formatArgs: Any): String

    fun getStringArray(id: Int): Array<String>

    fun getIntArray(id: Int): IntArray

    fun getString(id: Int): String
}
