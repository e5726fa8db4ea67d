/*
 * Two-value category that NavigationFeed stores in its category field.
 */
package com.nortevan.cms

enum class NavigationCategory { NAVIGATION, UNKNOWN }
