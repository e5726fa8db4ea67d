/*
 * Enumerates payment kinds and keeps three spellings of each in step: the SerializedName that Gson
 * reads and writes, the toString result, and the string that from() accepts, with NONE as the
 * fallback.
 */
package com.zenvavex.goat.legacy.response.billinginfos

import com.google.gson.annotations.SerializedName

enum class PaymentType {

    @SerializedName("card")
    CREDIT_CARD {
        override fun toString(): String = "card"
    },

    @SerializedName("payPal")
    PAYPAL {
        override fun toString(): String = "payPal"
    },

    @SerializedName("affirm")
    AFFIRM {
        override fun toString(): String = "affirm"
    },

    @SerializedName("afterpay")
    AFTERPAY {
        override fun toString(): String = "afterpay"
    },

    /**
     * The wire name "androidPay" differs from the constant name, so name() gives "GOOGLE_PAY"
     * while toString() gives "androidPay".
     */
    @SerializedName("androidPay")
    GOOGLE_PAY {
        override fun toString(): String = "androidPay"
    },

    @SerializedName("alipay")
    ALI_PAY {
        override fun toString(): String = "alipay"
    },

    @SerializedName("giropay")
    GIROPAY {
        override fun toString(): String = "giropay"
    },

    @SerializedName("klarna")
    KLARNA {
        override fun toString(): String = "klarna"
    },

    @SerializedName("none")
    NONE {
        override fun toString(): String = "none"
    };

    companion object {
        /**
         * Compares the exact, case-sensitive wire string, so from("payPal") gives PAYPAL while
         * from("paypal") falls to else and gives NONE; "none" also reaches NONE only through else.
         */
        fun from(string: String) : PaymentType =
            when(string) {
            "card" -> {
                CREDIT_CARD
            }
            "payPal" -> {
                PAYPAL
            }
            "affirm" -> {
                AFFIRM
            }
            "afterpay" -> {
                AFTERPAY
            }
            "androidPay" -> {
                GOOGLE_PAY
            }
            "alipay" -> {
                ALI_PAY
            }
            "giropay" -> {
                GIROPAY
            }
            "klarna" -> {
                KLARNA
            }
            else -> NONE
        }
    }
}
