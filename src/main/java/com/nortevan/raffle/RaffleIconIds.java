/*
 * Holds three integer icon resource identifiers as constants.
 */
package com.nortevan.raffle;

public final class RaffleIconIds {
   public static final int raffleIconIdA = 2131165823;
   public static final int raffleIconIdB = 2131166250;
   public static final int raffleIconIdC = 2131166251;
}
