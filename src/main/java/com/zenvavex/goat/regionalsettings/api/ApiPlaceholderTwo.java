/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.zenvavex.goat.regionalsettings.api;

public final class ApiPlaceholderTwo { }
