/*
 * Holds the credit screen's immutable state and the partial changes that update it. Each change's
 * merge takes the previous state and returns a copy with only its own fields replaced, so changes
 * can be applied one after another. LoadingChange sets isLoading, and only GoatCreditsSuccess and
 * GoatCreditError clear it. refreshAppliedGoatCredits is set to true only by a successful load.
 * AppliedCreditsChanged and AppliedCreditsError set it back to false.
 */
package com.zenvavex.goat.checkout.ui.credit

import androidx.annotation.StringRes
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.utils.centsToBigDecimal
import java.math.BigDecimal

/**
 * Every field is nullable or has a default, so GoatCreditViewState() with no arguments is a valid
 * starting state.
 */
data class GoatCreditViewState(
    val productId: Int? = null,
    val goatCreditsMax: BigDecimal? = null,
    val appliedCreditsCurrencyString: String? = null,
    val goatCreditsMaxDisplayString: String? = null,
    val goatCreditsDisplayString: String? = null,
    val localizedGoatCreditCentsDisplayString: String? = null,
    val appliedGoatCredits: BigDecimal? = null,
    val appliedGoatCreditsDisplayString: String? = null,
    val refreshAppliedGoatCredits: Boolean = false,
    val isLoading: Boolean = false,
    @StringRes val amountErrorId: Int? = null,
    val error: Throwable? = null
) : ViewState {

    /**
     * An empty companion lets extension functions be declared on GoatCreditViewState.Companion.
     */
    companion object {}

    sealed class GoatCreditStateChange : ViewState.PartialState<GoatCreditViewState> {
        data class GoatCreditsSuccess(
            val checkoutOrder: CheckoutOrder,
            val goatCreditsMax: BigDecimal,
            val appliedCreditsCurrencyString: String,
            val appliedGoatCredits: BigDecimal?,
            val goatCreditsMaxDisplayString: String,
            val goatCreditsDisplayString: String,
            val localizedGoatCreditCentsDisplayString: String?,
            val appliedGoatCreditsDisplayString: String?
        ) :
            GoatCreditStateChange() {
            /**
             * Replaces every loaded field in one step, and a null appliedGoatCredits overwrites
             * any earlier value with null. The error and amountErrorId fields are left as they
             * were.
             */
            override fun merge(previous: GoatCreditViewState): GoatCreditViewState =
                previous.copy(
                    productId = checkoutOrder.productId,
                    goatCreditsMax = goatCreditsMax,
                    appliedCreditsCurrencyString = appliedCreditsCurrencyString,
                    appliedGoatCredits = appliedGoatCredits,
                    goatCreditsMaxDisplayString = goatCreditsMaxDisplayString,
                    goatCreditsDisplayString = goatCreditsDisplayString,
                    localizedGoatCreditCentsDisplayString = localizedGoatCreditCentsDisplayString,
                    appliedGoatCreditsDisplayString = appliedGoatCreditsDisplayString,
                    refreshAppliedGoatCredits = true,
                    isLoading = false
                )
        }

        /**
         * Clears loading and keeps every other field, so the last loaded values stay on screen
         * with the error.
         */
        data class GoatCreditError(val error: Throwable) : GoatCreditStateChange() {
            override fun merge(previous: GoatCreditViewState): GoatCreditViewState =
                previous.copy(error = error, isLoading = false)
        }

        object ClearErrorsChange : GoatCreditStateChange() {
            /**
             * Only the general error is cleared; amountErrorId is kept.
             */
            override fun merge(previous: GoatCreditViewState): GoatCreditViewState =
                previous.copy(error = null)
        }

        object LoadingChange : GoatCreditStateChange() {
            override fun merge(previous: GoatCreditViewState): GoatCreditViewState =
                previous.copy(isLoading = true)
        }

        object ResetChange : GoatCreditStateChange() {
            /**
             * Calling copy() with no arguments returns a state equal to the previous one, with no
             * field changed.
             */
            override fun merge(previous: GoatCreditViewState): GoatCreditViewState = previous
                .copy()
        }

        data class AppliedCreditsError(@StringRes val amountErrorStringId: Int?) :
            GoatCreditStateChange() {
            /**
             * A null amountErrorStringId clears any amount error already shown.
             */
            override fun merge(previous: GoatCreditViewState): GoatCreditViewState =
                previous.copy(refreshAppliedGoatCredits = false, amountErrorId = amountErrorStringId)
        }

        data class AppliedCreditsChanged(
            val appliedCredits: BigDecimal
        ) : GoatCreditStateChange() {
            /**
             * The amount is shifted to cents before centsToBigDecimal is called. For example,
             * 12.34 becomes 1234. intValueExact throws ArithmeticException when a fraction
             * remains, as with 12.345 giving 1234.5, or when the result does not fit an Int. The
             * display string is the toString of that same converted value.
             */
            override fun merge(previous: GoatCreditViewState): GoatCreditViewState =
                previous.copy(
                    appliedGoatCredits = centsToBigDecimal(
                        appliedCredits
                            .movePointRight(2).intValueExact()
                    ),
                    appliedGoatCreditsDisplayString = centsToBigDecimal(
                        appliedCredits
                            .movePointRight(2).intValueExact()
                    ).toString(),
                    refreshAppliedGoatCredits = false,
                    amountErrorId = null
                )
        }
    }
}
