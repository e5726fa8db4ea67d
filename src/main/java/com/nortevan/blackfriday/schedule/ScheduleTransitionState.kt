/*
 * Lists the two schedule transition states, week and day.
 */
package com.nortevan.blackfriday.schedule

enum class ScheduleTransitionState {
    WEEK,
    DAY
}
