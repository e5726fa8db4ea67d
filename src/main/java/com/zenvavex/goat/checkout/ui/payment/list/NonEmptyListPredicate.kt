/*
 * A predicate that passes only non-empty billing info lists, shared through one stateless
 * instance.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.models.BillingInfo

internal class NonEmptyListPredicate : (List<BillingInfo>) -> Boolean {
    override fun invoke(list: List<BillingInfo>): Boolean = !list.isEmpty()

    companion object{
        val instance = NonEmptyListPredicate()
    }
}
