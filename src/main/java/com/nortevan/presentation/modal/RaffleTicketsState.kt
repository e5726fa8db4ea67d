/*
 * Mutable holder for the modal's size choice, submission flags, error visibility and the
 * TicketsModel used for ticket commitment.
 */
package com.nortevan.presentation.modal

data class RaffleTicketsState(
    var sizeUnit: String,
    var gender: String,
    var availableSizes: List<String>,
    var selectedSize: String?,
    var ticketsSubmitted: Boolean,
    var isResubmission: Boolean,
    var ticketsModel: TicketsModel,
    var errorVisible: Boolean
) {
}
