/*
 * Declares an empty final class with no members or behavior.
 */
package com.nortevan.blackfriday.spacesoverview.conductor;

public final class SpacesOverviewSentinel {
}
