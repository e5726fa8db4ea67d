/*
 * Declares an empty final class with no members, fields or methods.
 */
package com.nortevan.share;

public final class ShareDefaults {
}
