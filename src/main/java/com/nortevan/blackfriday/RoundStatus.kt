/*
 * Round statuses from PENDING to WINNER_SELECTED, with ROUND_STATUS_INVALID at ordinal zero.
 */
package com.nortevan.blackfriday

enum class RoundStatus {
    ROUND_STATUS_INVALID,
    PENDING,
    LIVE,
    DRAWING_WINNER,
    WINNER_SELECTED,
}
