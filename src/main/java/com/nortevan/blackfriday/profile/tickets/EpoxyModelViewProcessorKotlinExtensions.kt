package com.nortevan.blackfriday.profile.tickets

import com.airbnb.epoxy.o0

/**
 * Runs the builder block on a fresh model before adding it, so the model is added already
 * configured.
 */
inline fun o0.ticketEventHeaderView(modelInitializer: TicketEventHeaderViewModelBuilder.() -> Unit) {
    val model = TicketEventHeaderViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun o0.ticketEventView(modelInitializer: TicketEventViewModelBuilder.() -> Unit) {
    val model = TicketEventViewModel_()
    model.modelInitializer()
    add(model)
}
