/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.raffle;

public final class RaffleStubThree {
}
