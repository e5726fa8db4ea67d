/*
 * Holds a duration as three immutable longs for days, hours and minutes, read through accessors.
 */
package com.zenvavex.goat.utils;

/**
 * A duration split into whole days, hours and minutes.
 */
public final class TimeInterval {

    private final long days;
    private final long hours;
    private final long minutes;

    /**
     * The parts are stored as given with no range or sign check; for example, 26 hours is not
     * carried over into 1 day and 2 hours.
     */
    public TimeInterval(long days, long hours, long minutes) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
    }

    public long days() {
        return days;
    }

    public long hours() {
        return hours;
    }

    public long minutes() {
        return minutes;
    }
}
