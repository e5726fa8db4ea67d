/*
 * Covers promo code queries and an applied flag. Codes stream per user or load once per order id,
 * and the applied state is read and set synchronously.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.promo.code.models.PromoCode
import io.reactivex.Observable
import io.reactivex.Single

interface PromoCodeRepository {
    fun observePromoCodes(userId: String?): Observable<List<PromoCode>>
    fun isPromoCodeApplied(): Boolean
    fun setPromoApplied(boolean: Boolean)
    fun observeSelectedPromoId(): Observable<Int>
    fun getPromoCodes(orderID: String): Single<List<PromoCode>>
}
