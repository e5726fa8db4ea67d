/*
 * Declares a final class with no members, holding no state or behavior.
 */
package com.nortevan.dropSchedule;

public final class DropScheduleHelpers {
}
