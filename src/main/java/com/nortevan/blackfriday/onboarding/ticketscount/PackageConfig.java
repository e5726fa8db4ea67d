package com.nortevan.blackfriday.onboarding.ticketscount;

/**
 * Declares an interface with no members, so it carries no methods or constants of its own.
 */
public interface PackageConfig {
}
