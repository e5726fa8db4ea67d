/*
 * Three difficulty levels, declared from LOW to HIGH so their ordinals follow that order.
 */
package com.nortevan.contest.result

public enum class Difficulty {
    LOW, MEDIUM, HIGH
}
