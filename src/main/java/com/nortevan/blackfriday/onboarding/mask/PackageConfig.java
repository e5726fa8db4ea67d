/*
 * Empty marker interface in the mask package; it declares no methods.
 */
package com.nortevan.blackfriday.onboarding.mask;

public interface PackageConfig {}
