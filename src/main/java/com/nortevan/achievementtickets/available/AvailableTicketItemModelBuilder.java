package com.nortevan.achievementtickets.available;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} that set values to the attributes of {@link AvailableTicketItemView}.
 */
public interface AvailableTicketItemModelBuilder {

  /**
   * Required. It must be non-null and set before the model is added.
   */
  AvailableTicketItemModelBuilder ticketImageUrl(String ticketImageUrl);

  /**
   * Optional, and null is accepted.
   */
  AvailableTicketItemModelBuilder setTicketAmount(Integer ticketAmount);

  AvailableTicketItemModelBuilder id(CharSequence key);
}
