package com.nortevan.blackfriday.onboarding.ticketscount;

/**
 * A final class with no members, so it holds no state and defines no behavior.
 */
public final class TicketsCountMarker {
}
