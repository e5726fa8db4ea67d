/*
 * Another empty final class; it holds no state and defines no members.
 */
package com.nortevan.buybar.used;

public final class UsedPlaceholderTwo {}
