/*
 * Sealed hierarchy of checkout failures, each with an integer priority that only getPriority
 * exposes. The priorities are Low 0, Medium 1, High 2 and Klarna price ineligibility 2, with every
 * other case at the default -1. Singleton objects mark failures that carry no data. Data classes
 * carry a message, a cause or Klarna price bounds. MultipleCheckoutErrors groups several failures
 * and orders them by priority, so the first entry of its errors list has the highest one.
 */
package com.zenvavex.goat.checkout

sealed class CheckoutException(
    message: String? = null,
    cause: Throwable? = null,
    private val priority: Int = -1
) : Throwable(message = message, cause = cause) {

    object LowPriorityCheckoutException : CheckoutException(
        message = null,
        cause = null,
        priority = 0
    )

    object MediumPriorityCheckoutException : CheckoutException(
        message = null,
        cause = null,
        priority = 1
    )

    /**
     * Priority 2, above MediumPriorityCheckoutException and LowPriorityCheckoutException.
     */
    object HighPriorityCheckoutException : CheckoutException(
        message = null,
        cause = null,
        priority = 2
    )

    object GeneralCheckoutException : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )

    /**
     * Its own priority is -1, so a nested group sorts among the lowest-ranked entries.
     */
    data class MultipleCheckoutErrors(private val _errors: List<CheckoutException>) : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    ) {
        // Highest priority first
        val errors: List<CheckoutException> by lazy {
            // Stable sort computed once on first access, e.g. General(-1), Low(0), Medium(1)
            // becomes Medium, Low, General.
            _errors.sortedByDescending { it.getPriority() }
        }
    }

    object DefaultCheckoutException : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )

    object NoneCheckoutException : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )

    /**
     * The first listed address was asked to be deleted outside settings, where it may not be.
     */
    object CannotDeletePrimaryAddress : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )

    /**
     * Overrides message and cause, so reads return these values rather than the nulls passed to
     * the super constructor.
     */
    data class ProductPurchasedButAlternateFound(override val message: String? = null, override val cause: Throwable? = null) : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )

    data class InstantShipPurchasedButProductTemplateSamePrice(override val message: String? = null, override val cause: Throwable? = null) : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )
    
    data class NoAddressForAffirm(override val message: String? = null) : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )

    /**
     * Priority 2 ties it with HighPriorityCheckoutException, so in a sorted errors list their
     * relative order follows input order.
     */
    data class PriceIneligibleForKlarna(
        val lowerBoundPrice: String = "",
        val upperBoundPrice: String = ""
    ) : CheckoutException(
        message = null,
        cause = null,
        priority = 2
    )

    data class ProductPurchasedNoAlternateFound(override val message: String? = null, override val cause: Throwable? = null) : CheckoutException(
        message = null,
        cause = null,
        priority = -1
    )

    /**
     * The super message is copied from the wrapped cause, while the cause property returns the
     * overridden value rather than the null passed up.
     */
    data class CreateOrder(override val cause: Throwable? = null) : CheckoutException(
        message = cause?.message,
        cause = null,
        priority = -1
    )

    data class ErrorCheckingOut(override val cause: Throwable? = null) : CheckoutException(
        message = cause?.message,
        cause = null,
        priority = -1
    )

    fun getPriority(): Int = priority
}
