/*
 * Stores a list of enums in one text column as comma-joined constant names and parses them back
 * with the supplied decoder.
 */
package com.nortevan.db

import app.cash.sqldelight.ColumnAdapter

class EnumListAdapter<E : Enum<E>>(private val decoder: (String) -> E) : ColumnAdapter<List<E>, String> {
    override fun decode(databaseValue: String): List<E> {
        // An empty string means an empty list, because splitting it would hand the decoder one
        // empty name.
        return if (databaseValue.isEmpty()) listOf()
        else databaseValue.split(",").map { decoder(it) }
    }

    override fun encode(value: List<E>): String {
        return value.joinToString(",") { it.name }
    }
}
