/*
 * Models a saved payment method as a closed set of variants that each carry an integer id. The
 * companion holds fixed instances with negative ids that stand for placeholder or empty choices.
 * isPlaceHolder and isDummy check a value or an id against some of them. Generated data-class
 * equality compares every field, except in PayPal, which compares ids only.
 */
package com.zenvavex.goat.checkout.models

sealed class BillingInfo {

    abstract val id: Int

    data class CreditCard(override val id: Int, val lastFour: String, val cardBrand: String, val addressId: Int) : BillingInfo()

    data class GooglePay(override val id: Int, val lastFour: String?) : BillingInfo()

    data class PayPal(override val id: Int, val email: String) : BillingInfo() {
        // Two PayPal entries are equal when their ids match
        override fun equals(other: Any?): Boolean {
            if (other is PayPal) {
                if (this.id == other.id)
                    return true
            }
            return false
        }

        override fun hashCode(): Int {
            // Returning the id keeps hashing consistent with equals, so PayPal entries with the
            // same id but different emails collapse into one entry in sets and maps.
            return id
        }
    }

    data class AliPay(override val id: Int) : BillingInfo()

    data class Affirm(override val id: Int) : BillingInfo()

    data class Klarna(override val id: Int) : BillingInfo()

    data class Giropay(override val id: Int) : BillingInfo()

    data class Afterpay(override val id: Int) : BillingInfo()

    data class None(override val id: Int) : BillingInfo()

    /**
     * Relies on PayPal.equals, so any PayPal with id -2 counts as the
     * placeholder too.
     */
    val isPlaceHolder: Boolean
        get() = this == PAY_PAL_PLACEHOLDER || this == DUMMY_GPAY

    companion object {

        const val TOKEN_PLACEHOLDER = "-1"

        val PAY_PAL_PLACEHOLDER = PayPal(-2, "")
        val DUMMY_GPAY: BillingInfo = GooglePay(-3, null)
        val DUMMY_ALIPAY = AliPay(-4)
        val DUMMY_AFFIRM: BillingInfo = Affirm(-5)
        val EMPTY_BILLING_INFO = None(-1)
        val DUMMY_AFTERPAY = Afterpay(-6)
        val DUMMY_GIROPAY = Giropay(-7)
        val DUMMY_KLARNA = Klarna(-8)

        /**
         * Only the AliPay id -4 and the Affirm id -5 match, so isDummy(-3), the Google Pay entry's
         * id, returns false.
         */
        fun isDummy(id: Int) = id == DUMMY_ALIPAY.id || id == DUMMY_AFFIRM.id
    }
}
