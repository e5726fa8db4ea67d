/*
 * Holds the immutable state of the payments list screen and the partial changes that produce new
 * states from it. Each PaymentsListChange implements merge, which takes the previous state and
 * returns a copy with only its own fields replaced. All other fields carry over. Several changes
 * also set isLoading to false, so a loading indicator ends when payment methods, a promo message
 * or an error arrive.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import android.text.SpannableString
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.repo.commons.model.KlarnaPromoMessageEntity
import com.stripe.android.model.Source
import timber.log.Timber

/**
 * Every field has a default of false or null, so a state built with no arguments has nothing
 * loaded and no error.
 */
data class PaymentsListViewState(
    val isLoading: Boolean = false,
    val paymentMethods: List<BillingInfo>? = null,
    val newlySelectedBillingInfoId: Int? = null,
    val aliPaySource: Source? = null,
    val affirmPromoMessage: SpannableString? = null,
    val error: Throwable? = null,
    val afterpayInstallmentLearnMore: SpannableString? = null,
    val giropaySource: Source? = null,
    val giropaySubtext: CharSequence? = null,
    val paypalSubtext: CharSequence? = null,
    val klarnaLearnMore: KlarnaPromoMessageEntity? = null
) : ViewState {

    sealed class PaymentsListChange : ViewState.PartialState<PaymentsListViewState> {
        /**
         * Returns the same instance it was given, so nothing in the state differs afterward.
         */
        class Unchanged : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous
            }
        }

        /**
         * Clears only the error, leaving loading and all loaded data as they were.
         */
        object ErrorCleared : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState =
                previous.copy(error = null)
        }

        class KlarnaPromoChanged(val promoEntity: KlarnaPromoMessageEntity) : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous.copy(klarnaLearnMore = promoEntity)
            }
        }

        class LoadingChanged(val isLoading: Boolean) : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous.copy(isLoading = isLoading)
            }
        }

        class PaypalSubtextChanged(val subtext: CharSequence?) : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous.copy(paypalSubtext = subtext)
            }
        }

        class GiropaySubtextChanged(val subtext: CharSequence?) : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous.copy(giropaySubtext = subtext)
            }
        }

        /**
         * Setting the message also ends loading, even when the message is null.
         */
        data class AffirmPromoMessage(val affirmPromoMessage: SpannableString?) :
            PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous.copy(isLoading = false, affirmPromoMessage = affirmPromoMessage)
            }
        }

        data class PaymentInfoRetrieved(
            val paymentMethods: List<BillingInfo>? = null
        ) : PaymentsListChange() {
            /**
             * A null list here replaces any earlier list with null rather than keeping it.
             */
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState =
                previous.copy(isLoading = false, paymentMethods = paymentMethods)
        }

        data class BillingInfoDeleted(val billingInfo: BillingInfo) : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                // Removes the first element equal to billingInfo from a copy of the list, so the
                // previous state's list is not touched. If the previous list is null, the result
                // is an empty list, not null. For example, deleting A from [A, B] gives [B], and
                // deleting C gives an unchanged copy [A, B].
                val newPaymentMethods =
                    previous.paymentMethods?.toMutableList()?.apply { remove(billingInfo) }
                        ?: emptyList()
                // Delegates to PaymentInfoRetrieved so a deletion also stops loading, exactly as a
                // fresh retrieval would.
                return PaymentInfoRetrieved(newPaymentMethods).merge(previous)
            }
        }

        /**
         * isLoading defaults to false, so selecting without passing it clears any loading in
         * progress.
         */
        class BillingInfoSelected(
            val newlySelectedBillingInfoId: Int?,
            val isLoading: Boolean = false
        ) : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous.copy(
                    newlySelectedBillingInfoId = newlySelectedBillingInfoId,
                    isLoading = isLoading
                )
            }
        }

        class LoadingStopped: PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous.copy(isLoading = false)
            }
        }

        data class Error(val error: Throwable) : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                // Logs the throwable at debug level before storing it, and keeps the previously
                // loaded data.
                Timber.d(error)
                return previous.copy(error = error, isLoading = false)
            }
        }

        /**
         * Behaves the same as Unchanged and returns the previous state untouched.
         */
        class NoOp : PaymentsListChange() {
            override fun merge(previous: PaymentsListViewState): PaymentsListViewState {
                return previous
            }
        }
    }
}
