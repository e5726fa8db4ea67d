/*
 * Provides Giropay status as a Boolean and Int pair through a suspending call.
 */
package com.zenvavex.goat.checkout.domain.billing.giropay

interface GiropayStatusSource {
    suspend fun getGiropayStatus(): Pair<Boolean, Int>
}
