/*
 * Empty interface that declares no methods or constants.
 */
package com.nortevan.collections.epoxy;

public interface PackageConfig {
}
