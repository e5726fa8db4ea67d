package com.nortevan.blackfriday.spacesoverview.ui;

/**
 * Declares no methods and serves only as a type.
 */
public interface PackageConfig {
}
