/*
 * Two card sides, each with its rotation angle, where next flips between them.
 */
package com.nortevan.blackfriday.memorygame.prize

enum class CardFace(val angle: Float) {
    Front(0f) {
        override val next: CardFace get() = Back
    },
    Back(180f) {
        override val next: CardFace get() = Front
    };

    abstract val next: CardFace
}
