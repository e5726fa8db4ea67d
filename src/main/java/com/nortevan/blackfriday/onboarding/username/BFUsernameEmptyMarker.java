/*
 * An empty final class; it declares no fields or methods at all.
 */
package com.nortevan.blackfriday.onboarding.username;

public final class BFUsernameEmptyMarker {
}
