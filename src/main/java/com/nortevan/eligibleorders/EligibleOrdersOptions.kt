/*
 * Describes one selectable order by its title, image, number and status.
 */
package com.nortevan.eligibleorders

data class EligibleOrdersOptions(
    val title: String,
    val imgUrl: String?,
    val number: Int?,
    val orderStatus: String?
)
