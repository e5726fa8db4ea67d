package com.nortevan.producttemplate.lists.model

import java.time.Instant

/**
 * The user's own of a product template's item: the domain side of the lists API's OwnResponse.
 */
data class Own(
    val id: String?,
    val ownedSince: Instant?,
    val inStorage: Boolean?
)
