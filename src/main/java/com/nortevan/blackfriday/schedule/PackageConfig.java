/*
 * Declares an empty interface with no methods in the schedule package.
 */
package com.nortevan.blackfriday.schedule;

public interface PackageConfig {
}
