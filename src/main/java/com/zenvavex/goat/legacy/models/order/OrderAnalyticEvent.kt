/*
 * Lists the order analytic events, with NONE as the fallback getOrderAnalyticEvent returns when no
 * case matches.
 */
package com.zenvavex.goat.legacy.models.order

enum class OrderAnalyticEvent {
    SELLER_CONFIRMED,

    DROP_OFF_AVAILABLE_POP_UP_SEEN,
    DROP_OFF_AT_FC_TAPPED,
    GENERATE_PREPAID_LABEL_TAPPED,
    DROP_OFF_CONFIRMED,
    DROP_OFF_CANCELLED,
    DROP_OFF_GET_DIRECTION_TAPPED,
    DROP_OFF_CONTACT_HELP_TAPPED,
    DROP_OFF_SELLER_ID_TAPPED,
    GOAT_ASSIST_AUTO_OPEN,

    NONE,
}
