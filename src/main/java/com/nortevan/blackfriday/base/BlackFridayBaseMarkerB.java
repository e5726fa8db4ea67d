/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.nortevan.blackfriday.base;

public final class BlackFridayBaseMarkerB {}
