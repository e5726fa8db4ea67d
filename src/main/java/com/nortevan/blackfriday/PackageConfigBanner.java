/*
 * Declares no members, so implementing it adds no methods to write.
 */
package com.nortevan.blackfriday;

public interface PackageConfigBanner {}
