/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.nortevan.buybar.used;

public final class UsedPlaceholder {}
