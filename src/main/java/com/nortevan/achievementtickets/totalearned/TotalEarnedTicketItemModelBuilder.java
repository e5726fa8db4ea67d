package com.nortevan.achievementtickets.totalearned;

/**
 * Builder interface for the total earned ticket item Epoxy model.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public interface TotalEarnedTicketItemModelBuilder {
  TotalEarnedTicketItemModelBuilder id(CharSequence key);

  // Each setter returns the builder so calls can be chained before the model is added.
  TotalEarnedTicketItemModelBuilder ticketImageUrl(String ticketImageUrl);
}
