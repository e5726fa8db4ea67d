/*
 * Kinds of change to entered tickets; TicketsModel defaults to NONE.
 */
package com.nortevan.presentation.modal

enum class TicketAdjustment {
    ADDITION,
    SUBTRACTION,
    NONE,
}
