/*
 * Error response body that adds a transaction id, read by Gson from goat_transaction_id and
 * settable only inside the class.
 */
package com.zenvavex.goat.repo.order

import com.zenvavex.goat.api2.error.ErrorResponse2
import com.google.gson.annotations.SerializedName

class OrderErrorResponse : ErrorResponse2() {
    @SerializedName("goat_transaction_id")
    var transactionId: String? = null
        private set
}
