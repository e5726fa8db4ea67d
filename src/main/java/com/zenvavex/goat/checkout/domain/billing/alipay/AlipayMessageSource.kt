/*
 * Provides Alipay message text as an RxJava Observable of strings.
 */
package com.zenvavex.goat.checkout.domain.billing.alipay

import io.reactivex.Observable

interface AlipayMessageSource {
    fun getAlipayMessage(): Observable<String>
}
