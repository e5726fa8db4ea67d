/*
 * Provides Alipay status as an Observable of a Boolean and Int pair.
 */
package com.zenvavex.goat.checkout.domain.billing.alipay

import io.reactivex.Observable

interface AlipayStatusSource {
    fun getAlipayStatus(): Observable<Pair<Boolean, Int>>
}
