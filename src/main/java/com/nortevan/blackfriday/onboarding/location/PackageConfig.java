/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package com.nortevan.blackfriday.onboarding.location;

public interface PackageConfig {}
