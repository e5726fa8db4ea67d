/*
 * Parses a shipping name by exact comparison with each fixed object's name; any unmatched text,
 * e.g. "two_day", becomes Other holding the raw text, so parsing never fails.
 */
@file:JvmName("ShippingSelectionKt")

package com.zenvavex.goat.enums.api

/**
 * "storage" is listed here, so it becomes Storage, not Other("storage").
 */
fun String.toShippingSelection(): ShippingSelection =
    when (this) {
        ShippingSelection.Standard.name -> ShippingSelection.Standard
        ShippingSelection.Expedited.name -> ShippingSelection.Expedited
        ShippingSelection.NextDay.name -> ShippingSelection.NextDay
        ShippingSelection.Storage.name -> ShippingSelection.Storage
        else -> ShippingSelection.Other(this)
    }
