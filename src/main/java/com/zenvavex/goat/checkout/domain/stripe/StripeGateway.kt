/*
 * Declares the Stripe operations that checkout needs, so callers depend on this interface rather
 * than on a concrete Stripe client. Source creation comes in a suspending form and a blocking
 * form, while token creation reports its result through callbacks.
 */
package com.zenvavex.goat.checkout.domain.stripe

import com.stripe.android.ApiResultCallback
import com.stripe.android.exception.APIConnectionException
import com.stripe.android.exception.APIException
import com.stripe.android.exception.AuthenticationException
import com.stripe.android.exception.InvalidRequestException
import com.stripe.android.model.CardParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.stripe.android.model.Token

/**
 * Wraps [com.stripe.android.Stripe] calls.
 */
interface StripeGateway {
    suspend fun createSource(params: SourceParams): Source

    fun createCvcUpdateToken(cvc: String, callback: ApiResultCallback<Token>)

    @Throws(
        APIConnectionException::class,
        APIException::class,
        AuthenticationException::class,
        InvalidRequestException::class,
        InterruptedException::class
    )
    /**
     * Blocking call. Stripe uses the idempotency key to recognize a retried request instead of
     * creating a second source.
     */
    fun createSourceSynchronous(params: SourceParams, idempotencyKey: String): Source

    fun createCardToken(card: CardParams, callback: ApiResultCallback<Token>)
}
