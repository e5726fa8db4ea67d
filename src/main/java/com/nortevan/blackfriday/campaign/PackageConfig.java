/*
 * Declares an empty interface with no methods to implement.
 */
package com.nortevan.blackfriday.campaign;

public interface PackageConfig {
}
