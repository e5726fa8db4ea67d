/*
 * Holds one integer layout resource identifier as a constant.
 */
package com.nortevan.raffle;

public final class RaffleLayoutIds {
   public static final int raffleLayoutId = 2131099888;
}
