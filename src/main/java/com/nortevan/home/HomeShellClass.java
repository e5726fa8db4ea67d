/*
 * Declares an empty final class that has no members at all.
 */
package com.nortevan.home;

public final class HomeShellClass {}
