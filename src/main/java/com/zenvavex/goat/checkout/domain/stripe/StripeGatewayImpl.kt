/*
 * Forwards each gateway call straight to one injected Stripe client and keeps no state of its own.
 * The callback methods pass the caller's callback through unchanged, so results arrive however the
 * Stripe client delivers them.
 */
package com.zenvavex.goat.checkout.domain.stripe

import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.createSource
import com.stripe.android.exception.APIConnectionException
import com.stripe.android.exception.APIException
import com.stripe.android.exception.AuthenticationException
import com.stripe.android.exception.InvalidRequestException
import com.stripe.android.model.CardParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import com.stripe.android.model.Token

/** Implementation that delegates to the given [Stripe] instance. */
class StripeGatewayImpl(private val stripe: Stripe) : StripeGateway {

    /**
     * Uses the Stripe SDK's suspending createSource extension, so the coroutine suspends instead
     * of blocking its thread.
     */
    override suspend fun createSource(params: SourceParams): Source =
        stripe.createSource(params)

    override fun createCvcUpdateToken(cvc: String, callback: ApiResultCallback<Token>) {
        stripe.createCvcUpdateToken(cvc, callback = callback)
    }

    @Throws(
        APIConnectionException::class,
        APIException::class,
        AuthenticationException::class,
        InvalidRequestException::class,
        InterruptedException::class
    )
    /**
     * The SDK returns a nullable Source. The !! turns a null result into a NullPointerException,
     * which is not among the declared exceptions.
     */
    override fun createSourceSynchronous(
        params: SourceParams,
        idempotencyKey: String
    ): Source = stripe.createSourceSynchronous(params, idempotencyKey)!!

    override fun createCardToken(
        card: CardParams,
        callback: ApiResultCallback<Token>
    ) {
        stripe.createCardToken(card, callback = callback)
    }
}
