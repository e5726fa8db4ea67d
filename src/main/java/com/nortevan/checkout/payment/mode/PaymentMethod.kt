/*
 * Models the payment options a checkout can hold as a closed, serializable hierarchy, so a `when`
 * over PaymentMethod can be exhaustive. Every subclass gives defaults for the six shared
 * properties. Only CreditCard has required arguments: id, last four digits, brand and address id.
 * The companion holds type string constants and one instance per method, which the getDummy
 * functions return.
 */
package com.nortevan.checkout.payment.mode

import java.io.Serializable

/**
 * Being sealed, all direct subtypes live in this file. Java serialization of an instance fails at
 * write time if any property holds a value that is not Serializable.
 */
sealed class PaymentMethod : Serializable {
    /**
     * Nullable here. CreditCard overrides it with a non-null Int, which Kotlin allows because Int
     * is a subtype of Int?.
     */
    abstract val id: Int?
    abstract val name: String
    abstract val paymentType: String
    /**
     * Each subtype sets its own default. GooglePay and CreditCard both use -1, None uses 0, and
     * the rest use 1 through 6.
     */
    abstract val paymentMethodValidationIdentifier: Int
    /**
     * Defaults to "stripe" for GooglePay and CreditCard, and to null for every other subtype.
     */
    abstract val internalName: String?
    abstract val supportedCurrencies: List<String>

    companion object {
        const val TYPE_STRIPE = "stripe"
        const val TYPE_CREDIT_CARD = "card"
        const val TYPE_KLARNA = "klarna"
        const val TYPE_PAYPAL_V2 = "paypal_v2"
        const val TYPE_GOOGLE_PAY = "androidPay"
        const val TYPE_ALIPAY = "alipay"
        const val TYPE_AFFIRM = "affirm"
        const val TYPE_AFTERPAY = "afterpay"
        const val TYPE_GIROPAY = "giropay"
        const val TYPE_NONE = ""

        // Created once, when the companion is initialised. The getters below return these same
        // instances on every call instead of building new ones.
        private val DUMMY_PAYPAL = PayPal()
        private val DUMMY_GPAY = GooglePay()
        private val DUMMY_ALIPAY = AliPay()
        private val DUMMY_AFFIRM = Affirm()
        private val DUMMY_AFTERPAY = Afterpay()
        private val DUMMY_GIROPAY = Giropay()
        private val DUMMY_KLARNA = Klarna()
        // CreditCard has no defaults for id, lastFour, cardBrand and addressId, so its placeholder
        // must pass all four.
        private val DUMMY_CREDIT_CARD = CreditCard(
            id = 0,
            lastFour = "0000",
            cardBrand = CreditCardBrand.VISA,
            addressId = 1
        )

        // Shared placeholder instances of each payment method
        fun getDummyPayPal() = DUMMY_PAYPAL

        fun getDummyGooglePay() = DUMMY_GPAY

        fun getDummyAliPay() = DUMMY_ALIPAY

        fun getDummyAffirm() = DUMMY_AFFIRM

        fun getDummyAfterpay() = DUMMY_AFTERPAY

        fun getDummyGiropay() = DUMMY_GIROPAY

        fun getDummyKlarna() = DUMMY_KLARNA

        fun getDummyCreditCard() = DUMMY_CREDIT_CARD
    }


    /**
     * Data class equality compares every constructor property. So AliPay() equals
     * getDummyAliPay(), although the two are different objects.
     */
    data class AliPay(
            override val id: Int? = null,
            override val name: String = SupportedPaymentMethods.ALIPAY.value,
            override val paymentType: String = "alipay",
            override val paymentMethodValidationIdentifier: Int = 6,
            override val internalName: String? = null,
            override val supportedCurrencies: List<String> = emptyList()
    ) : PaymentMethod()

    /**
     * Adds an optional lastFour that is not part of the base contract.
     */
    data class GooglePay(
            override val id: Int? = null,
            override val name: String = "Google Pay",
            val lastFour: String? = null,
            override val paymentType: String = "androidPay",
            override val paymentMethodValidationIdentifier: Int = -1,
            override val internalName: String? = "stripe",
            override val supportedCurrencies: List<String> = emptyList()
    ) : PaymentMethod()

    /**
     * Has no dummy getter in the companion, so callers construct it directly.
     */
    data class None(
            override val id: Int? = null,
            override val name: String = "None",
            override val paymentType: String = "",
            override val paymentMethodValidationIdentifier: Int = 0,
            override val internalName: String? = null,
            override val supportedCurrencies: List<String> = emptyList()
    ) : PaymentMethod()

    /**
     * The three extra properties come after the overridden ones, so callers must pass them by name
     * or supply every earlier value.
     */
    data class CreditCard(
            override val id: Int,
            override val name: String = "CreditCard",
            override val paymentType: String = "stripe",
            override val paymentMethodValidationIdentifier: Int = -1,
            override val internalName: String? = "stripe",
            override val supportedCurrencies: List<String> = emptyList(),
            val lastFour: String,
            val cardBrand: CreditCardBrand,
            val addressId: Int
    ) : PaymentMethod()

    /**
     * email defaults to an empty string rather than null, unlike the optional extras on GooglePay
     * and Affirm.
     */
    data class PayPal(
            override val id: Int? = null,
            override val name: String = SupportedPaymentMethods.PAYPAL_V2.value,
            override val paymentType: String = "paypal_v2",
            override val paymentMethodValidationIdentifier: Int = 1,
            override val internalName: String? = null,
            override val supportedCurrencies: List<String> = emptyList(),
            val email: String = ""
    ) : PaymentMethod()

    /**
     * publicKey is an optional extra and stays null unless supplied.
     */
    data class Affirm(
            override val id: Int? = null,
            override val name: String = SupportedPaymentMethods.AFFIRM.value,
            override val paymentType: String = "affirm",
            override val paymentMethodValidationIdentifier: Int = 3,
            override val internalName: String? = null,
            override val supportedCurrencies: List<String> = emptyList(),
            val publicKey: String? = null
    ) : PaymentMethod()

    data class Klarna(
            override val id: Int? = null,
            override val name: String = SupportedPaymentMethods.KLARNA.value,
            override val paymentType: String = "klarna",
            override val paymentMethodValidationIdentifier: Int = 2,
            override val internalName: String? = null,
            override val supportedCurrencies: List<String> = emptyList()
    ) : PaymentMethod()

    /**
     * Like Klarna and Giropay, it adds no properties beyond the base. The three differ only in
     * their default values.
     */
    data class Afterpay(
            override val id: Int? = null,
            override val name: String = SupportedPaymentMethods.AFTERPAY.value,
            override val paymentType: String = "afterpay",
            override val paymentMethodValidationIdentifier: Int = 4,
            override val internalName: String? = null,
            override val supportedCurrencies: List<String> = emptyList()
    ) : PaymentMethod()

    data class Giropay(
            override val id: Int? = null,
            override val name: String = SupportedPaymentMethods.GIROPAY.value,
            override val paymentType: String = "giropay",
            override val paymentMethodValidationIdentifier: Int = 5,
            override val internalName: String? = null,
            override val supportedCurrencies: List<String> = emptyList()
    ) : PaymentMethod()
}
