@file:JvmName("ShippingSelectionKt")

package com.zenvavex.goat.enums.api

/**
 * "storage" is not listed here, so it becomes Other("storage"), not Storage.
 */
fun String.toShippingSelection(): ShippingSelection =
    when (this) {
        ShippingSelection.Standard.name -> ShippingSelection.Standard
        ShippingSelection.Expedited.name -> ShippingSelection.Expedited
        ShippingSelection.NextDay.name -> ShippingSelection.NextDay
        else -> ShippingSelection.Other(this)
    }
