/*
 * Lists the two horizontal modes a caller can choose between.
 */
package com.nortevan.blackfriday.schedule.day

enum class HorizontalMode {
    RANDOM,
    GRAVITY
}
