/*
 * Holds a single nullable product id, so a Want may carry no product reference.
 */
package com.nortevan.producttemplate.lists.model

data class Want(
    val productId: String?
)
