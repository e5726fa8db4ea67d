/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.calendar.conductor;

public final class CalendarConductorHelper {}
