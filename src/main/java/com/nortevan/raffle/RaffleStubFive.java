/*
 * Declares an empty final class with no members or behavior.
 */
package com.nortevan.raffle;

public final class RaffleStubFive {
}
