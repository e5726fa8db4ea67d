/*
 * Wraps a single Afterpay order token, and Serializable lets Java serialization write it.
 */
package com.zenvavex.goat.repo.commons.model

import java.io.Serializable

data class AfterpayTokenEntity(
    val afterpayOrderToken: String
): Serializable
