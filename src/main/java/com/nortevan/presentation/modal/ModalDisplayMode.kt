/*
 * Layouts the tickets modal can take; TicketsModel.displayMode picks one.
 */
package com.nortevan.presentation.modal

enum class ModalDisplayMode {
    DEFAULT,
    COMPACT,
    ENTERING_RAFFLE,
    FULL,
}
