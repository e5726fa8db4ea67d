/*
 * Empty final class with no members, state or behaviour.
 */
package com.zenvavex.goat.contest.waitingroom;

public final class WaitingRoomMarker {}
