/*
 * Holds one size with its own and forSale counts as plain values.
 */
package com.zenvavex.goat.owns.add.models

data class UserOwnSizeEntity(
    val size: Float,
    val own: Int,
    val forSale: Int
)
