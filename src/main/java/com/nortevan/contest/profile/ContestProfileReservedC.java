/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.contest.profile;

public final class ContestProfileReservedC {}
