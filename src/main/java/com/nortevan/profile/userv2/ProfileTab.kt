/*
 * Defines the two profile tabs, which also key per-tab sort settings.
 */
package com.nortevan.profile.userv2

enum class ProfileTab {
    WANTS,
    OWNS,
}
