/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.nortevan.achievementtickets;

public final class AchievementTicketsHelper {

}
