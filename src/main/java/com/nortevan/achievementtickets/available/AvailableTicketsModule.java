package com.nortevan.achievementtickets.available;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class AvailableTicketsModule {

}
