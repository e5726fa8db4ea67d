/*
 * Choice between the X and Y axis for a rotation.
 */
package com.nortevan.blackfriday.memorygame.prize

enum class RotationAxis {
    AxisX,
    AxisY
}
