/*
 * Streams a Boolean flag as an Observable for checkout consumers.
 */
package com.zenvavex.goat.checkout.domain

import io.reactivex.Observable

interface FlagSource {
    fun observeFlag(): Observable<Boolean>
}
