/*
 * Holds nine enum constants in declaration order, with no other members.
 */
package com.nortevan.spaces.builder

enum class AllowedFilter {
    SNEAKERS, TOPS, BOTTOMS, OUTERWEAR, ACCESSORIES, BAGS, EYEWEAR, HATS, JEWELRY
}
