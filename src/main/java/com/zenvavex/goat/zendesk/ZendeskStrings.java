/*
 * String ids for the titles, tabs and ticket status on the support screens, each the R.string
 * entry with the zendesk_ prefix dropped from its name.
 */
package com.zenvavex.goat.zendesk;

import com.zenvavex.goat.R;

/**
 * String resource ids of the support screens, as plain int constants.
 */
public final class ZendeskStrings {
  /**
   * Upper case, unlike the rest; it points at a different string from chatTitle.
   */
  public static final int CHAT_TOOLBAR_TITLE = R.string.zendesk_chat_toolbar_title;
  public static final int chatTitle = R.string.zendesk_chat_title;
  public static final int newTicketTitle = R.string.zendesk_new_ticket_title;
  public static final int openTicketsTab = R.string.zendesk_open_tickets_tab;
  public static final int solvedTicketsTab = R.string.zendesk_solved_tickets_tab;
  public static final int ticketStatusOpen = R.string.zendesk_ticket_status_open;
  public static final int ticketsTitle = R.string.zendesk_tickets_title;
}
