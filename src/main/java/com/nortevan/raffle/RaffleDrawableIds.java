/*
 * Holds one integer drawable resource identifier as a constant.
 */
package com.nortevan.raffle;

public final class RaffleDrawableIds {
   public static final int raffleDrawableId = 2131231712;
}
