package com.nortevan.raffle;

public final class RaffleStringIds {
   /**
    * Both values are compile-time constants copied into callers when those are compiled.
    */
   public static final int raffleStringIdA = 2131558866;
   public static final int raffleStringIdB = 2131558881;
}
