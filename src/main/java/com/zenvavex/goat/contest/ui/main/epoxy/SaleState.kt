/*
 * Enumerates the seven sale states, from pre-heat through sold out and purchase.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

enum class SaleState {
    PRE_HEAT,
    COMING_SOON,
    ON_SALE,
    WAITING,
    SOLD_OUT,
    PURCHASED_LIMITED,
    PURCHASED_NOT_LIMITED
}
