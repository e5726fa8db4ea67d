package com.nortevan.hero

/**
 * The alignment words that a hero title or subtitle orientation string is made of ("left_top" is
 * LEFT then TOP); HeroTextHost maps each to a Gravity flag.
 */
enum class GravityAlignment(val value: String) {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    TOP("top"),
    MIDDLE("middle"),
    BOTTOM("bottom"),
}
