/*
 * Chainable setters for a ticket history row: a string id and the history entry to show.
 */
package com.zenvavex.goat.contest.ui.history.epoxy;

import com.zenvavex.goat.repo.contest.model.TicketsHistoryEntity;

public interface TicketHistoryEpoxyModelBuilder {
  TicketHistoryEpoxyModelBuilder id(CharSequence key);

  TicketHistoryEpoxyModelBuilder ticketHistory(TicketsHistoryEntity.TicketHistory ticketHistory);
}
