/*
 * Empty final class with no fields, methods or state.
 */
package com.nortevan.blackfriday.ticketscount;

public final class TicketsCountMarker {
}
