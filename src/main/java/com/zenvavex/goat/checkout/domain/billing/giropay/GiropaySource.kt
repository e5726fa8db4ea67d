/*
 * Provides a Stripe Source for Giropay through a suspending call.
 */
package com.zenvavex.goat.checkout.domain.billing.giropay

import com.stripe.android.model.Source

interface GiropaySource {
    suspend fun getGiropaySource(): Source
}
