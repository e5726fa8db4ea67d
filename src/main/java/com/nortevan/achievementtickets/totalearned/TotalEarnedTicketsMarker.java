/*
 * Empty final class with no members, state or behaviour.
 */
package com.nortevan.achievementtickets.totalearned;

public final class TotalEarnedTicketsMarker {

}
