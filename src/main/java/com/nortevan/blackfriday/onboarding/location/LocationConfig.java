/*
 * Empty final class with no members, holding no state or behaviour.
 */
package com.nortevan.blackfriday.onboarding.location;

public final class LocationConfig {}
