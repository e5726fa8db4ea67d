/*
 * Declares PackageConfig, an interface with no members.
 */
package com.nortevan.collections.epoxy.header;

public interface PackageConfig {
}
