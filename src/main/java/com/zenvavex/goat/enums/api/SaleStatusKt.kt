/*
 * Exact, case-sensitive lookup by string; unmatched text returns null instead of throwing.
 */
@file:JvmName("SaleStatusKt")

package com.zenvavex.goat.enums.api

fun String.toSaleStatus(): SaleStatus? {
    return SaleStatus.values().find { it.string == this }
}
