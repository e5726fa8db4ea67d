/*
 * Unchecked exception for a failed order transaction, carrying its id and an optional code.
 */
package com.zenvavex.goat.repo.order

data class OrderTransactionFailedError(
    val transactionId: String,
    override val message: String,
    val errorCode: String? = null
) : RuntimeException(message)
