/*
 * Formats a necklace of tab names joined by eight-space separators: it builds one from a list,
 * cuts it to three display items and rotates it by one step. Each method returns the literal
 * INVALID for fewer than two items.
 */
package com.nortevan.home

import java.util.Collections

object NecklaceFormatter {

    /*
    This utility is to process perfectly 3 items list .
    Like Browse -> Black Friday -> Calendar and vice versa
     */
    fun formatNecklace(necklaceItems: List<String>): String {
        if(necklaceItems.isEmpty() || necklaceItems.size < 2)
            return "INVALID"

        return buildString {
            // Two items are repeated to make four, e.g. [A, B] gives B A B A, so three can still
            // be displayed.
            if(necklaceItems.size==2){
                append(necklaceItems.last()).append(" ".repeat(8))
                append(necklaceItems.first()).append(" ".repeat(8))
                append(necklaceItems.last()).append(" ".repeat(8))
                append(necklaceItems.first())
            } else {
                // The last item comes first, then the rest in order, e.g. [A, B, C] gives C A B.
                append(necklaceItems.last()).append(" ".repeat(8))
                for (i in 1 until necklaceItems.size) {
                    append(necklaceItems[i - 1]).append(" ".repeat(8))
                }
            }
        }.trim()
    }

    fun formatDisplayNecklace(originalNecklace: String): String {
        return buildString {
            originalNecklace.split(" ".repeat(8)).let {

                if(it.isEmpty() || it.size < 2)
                    // buildString is inline, so this returns from the whole function and discards
                    // the partial text.
                    return "INVALID"

                // Keeps at most the first three segments, e.g. B A B A gives B A B.
                for(i in 0 until minOf(3, it.size)){
                    append(it[i]).append(" ".repeat(8))
                }
            }
        }.trim()
    }

    fun formatRotatedNecklace(originalNecklace: String, rotationDirection: RotationDirection): String {
        // Rotation runs on the full necklace before trimming, so a fourth item can come into view:
        // B A B A rotated clockwise becomes A B A B, shown as A B A.
        return formatDisplayNecklace(rotateNecklace(originalNecklace, rotationDirection))
    }

    fun rotateNecklace(originalNecklace: String, rotationDirection: RotationDirection): String {
        // Collections.rotate with -1 moves each item one place toward the front, so A B C becomes
        // B C A, while 1 gives C A B.
        var direction = when (rotationDirection) {
            RotationDirection.CLOCKWISE -> -1
            RotationDirection.COUNTER_CLOCKWISE -> 1
        }
        val list = originalNecklace.split(" ".repeat(8)).toMutableList()

        if(list.isEmpty() || list.size < 2)
            return "INVALID"

        Collections.rotate(list, direction)

        return buildString {
            for(i in list){
               append(i).append(" ".repeat(8))
            }
        }.trim()
    }


    enum class RotationDirection {
        CLOCKWISE,
        COUNTER_CLOCKWISE
    }
}
