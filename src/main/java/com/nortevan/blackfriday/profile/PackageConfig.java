package com.nortevan.blackfriday.profile;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface PackageConfig {
}
