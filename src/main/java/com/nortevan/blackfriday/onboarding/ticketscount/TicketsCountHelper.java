/*
 * Declares a final class with no fields or methods of its own.
 */
package com.nortevan.blackfriday.onboarding.ticketscount;

public final class TicketsCountHelper {
}
