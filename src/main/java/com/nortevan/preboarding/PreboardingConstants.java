/*
 * Declares a final class that has no fields and no methods.
 */
package com.nortevan.preboarding;

public final class PreboardingConstants {
}
