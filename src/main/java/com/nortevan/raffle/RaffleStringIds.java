/*
 * Gathers the string resource identifiers used by the raffle screens. Two are given as literal
 * integers, and six are taken from R.string in the com.zenvavex.goat package.
 */
package com.nortevan.raffle;

public final class RaffleStringIds {
   public static final int raffleStringIdA = 2131558866;
   public static final int raffleStringIdB = 2131558881;
   public static final int applyAllTickets = com.zenvavex.goat.R.string.apply_all_tickets;
   public static final int prizePrice = com.zenvavex.goat.R.string.prize_price;
   public static final int availableTickets = com.zenvavex.goat.R.string.available_tickets;
   public static final int ticketCount = com.zenvavex.goat.R.string.ticket_count;
   public static final int raffleWinnerNotice = com.zenvavex.goat.R.string.raffle_winner_notice;
   public static final int enterTickets = com.zenvavex.goat.R.string.enter_tickets;
}
