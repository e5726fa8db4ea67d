/*
 * Names the two kinds of slider: one for color and one for brightness.
 */
package com.nortevan.spaces.builder.slider

enum class SliderType {
    Color,
    Brightness
}
