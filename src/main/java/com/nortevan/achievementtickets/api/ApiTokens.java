package com.nortevan.achievementtickets.api;

/**
 * Empty final class with no members, state or behaviour.
 */
public final class ApiTokens {

}
