/*
 * Declares a final class with no members, holding no state or behavior.
 */
package com.nortevan.discovery.conductor;

public final class DiscoveryConductorUtils {
}
