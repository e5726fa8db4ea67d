/*
 * Holds a User together with an integer product id as one result.
 */
package com.zenvavex.goat.owns.models

import com.zenvavex.goat.user.models.User

data class DeleteOwnResult(
    val user: User,
    val productId: Int
)
