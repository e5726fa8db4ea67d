/*
 * Values the name field of each KlarnaOsmResponse node can take.
 */
package com.nortevan.checkout.api.payment.klarna

enum class KlarnaOsmName {
    TEXT_MAIN,
    TEXT_LEGAL,
    ACTION_LEARN_MORE,
    ACTION_PREQUALIFY,
    KLARNA_BADGE,
}
