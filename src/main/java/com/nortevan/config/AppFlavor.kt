/*
 * Enumerates three build flavors, each paired with a lowercase string identifier.
 */
package com.nortevan.config

enum class AppFlavor(val flavor: String) {
    PRODUCTION("production"),
    CHINA("china"),
    STAGING("staging");
}
