package com.nortevan.producttemplate.search

/**
 * Color filter enums whose values correspond to the name of their color they are displaying.
 */
enum class ColorFilterDisplayName(val value: String) {
    WHITE("White"),
    SILVER("Silver"),
    GREY("Grey"),
    BLACK("Black"),
    BLUE("Blue"),
    PURPLE("Purple"),
    PINK("Pink"),
    RED("Red"),
    BROWN("Brown"),
    TAN("Tan"),
    COPPER("Copper"),
    ORANGE("Orange"),
    GOLD("Gold"),
    CREAM("Cream"),
    YELLOW("Yellow"),
    GREEN("Green"),
    TEAL("Teal"),
    /**
     * The value is hyphenated, so name() does not match the displayed label.
     */
    MULTICOLOR("Multi-Color"),
    NONE("")
}
