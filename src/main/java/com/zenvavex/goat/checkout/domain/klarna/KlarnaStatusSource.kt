/*
 * Provides Klarna status as a Boolean and Int pair through a suspending call.
 */
package com.zenvavex.goat.checkout.domain.klarna

interface KlarnaStatusSource {
    suspend fun getKlarnaStatus(): Pair<Boolean, Int>
}
