/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.zenvavex.goat.welcome.region.conductor;

public final class WelcomeRegionEmptyHolder {}
