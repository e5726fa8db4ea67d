/*
 * Enumerates five positions, NONE plus four sides; ordinals follow declaration order, so NONE is 0
 * and BOTTOM is 4.
 */
package com.nortevan.gallery

public enum class ReachedBound {
    NONE, LEFT, TOP, RIGHT, BOTTOM
}
