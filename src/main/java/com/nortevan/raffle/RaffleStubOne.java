/*
 * Declares an empty final class that defines no members at all.
 */
package com.nortevan.raffle;

public final class RaffleStubOne {
}
