/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.user.profile.home.conductor;

public final class ConductorDefaults {}
