/*
 * One size choice: optional regional labels plus a required display label, value and selected
 * flag.
 */
package com.nortevan.search

data class SizeData(
    val sizeUS: String?,
    val sizeEu: String?,
    val sizeUk: String?,
    val sizeFr: String?,
    val sizeJp: String?,
    val sizeIt: String?,
    val sizeRepresentation: String,
    val value: String,
    val isSelected: Boolean
  )
