/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package com.nortevan.blackfriday.drops;

public interface PackageConfig {
}
