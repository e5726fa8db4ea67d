/*
 * Extensions for Epoxy model building that create, configure and add ticket header and ticket
 * event models.
 */
package com.nortevan.blackfriday.profile.tickets

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.ticketEventHeaderView(modelInitializer: TicketEventHeaderViewModelBuilder.() -> Unit) {
    val model = TicketEventHeaderViewModel_()
    // Configured before add, so the collector gets a finished model.
    model.modelInitializer()
    add(model)
}

inline fun ModelCollector.ticketEventView(modelInitializer: TicketEventViewModelBuilder.() -> Unit) {
    val model = TicketEventViewModel_()
    model.modelInitializer()
    add(model)
}
